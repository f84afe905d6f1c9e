/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which cannot be had here:
 * only the members the app calls. It serves no ads: banners stay empty and every interstitial
 * request answers "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner view that shows no ad. */
public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
