/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which cannot be had here:
 * only the members the app calls. It serves no ads: banners stay empty and every interstitial
 * request answers "no fill".
 */
package com.google.android.gms.ads;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize();
    }
}
