/*
 * Stand-in for Google Mobile Ads' InterstitialAd (ad services are not rebuilt). show(activity)
 * reports shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Unlike Google Mobile Ads, load here ignores context and request and fetches nothing over the
 * network, and show displays no ad.
 */
public class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request,
                            AdLoadCallback<InterstitialAd> callback) {
        callback.answer(unitId, InterstitialAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
