/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which cannot be had here:
 * only the members the app calls. It serves no ads: banners stay empty and every interstitial
 * request answers "no fill".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** Calls back on the main thread, as the SDK does once it is ready. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }
}
