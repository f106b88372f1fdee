/*
 * Stand-in for Google Mobile Ads' AppOpenAd (ad services are not rebuilt). show(activity)
 * reports shown, then dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Unlike Google Mobile Ads, load here ignores context, request and orientation and fetches nothing
 * over the network, and show puts nothing on screen.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;
    public final String unitId;
    public FullScreenContentCallback callback;

    AppOpenAd(String unitId) {
        this.unitId = unitId;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }

    public static void load(Context context, String unitId, AdRequest request, int orientation,
                            AppOpenAdLoadCallback callback) {
        callback.answer(unitId, () -> new AppOpenAd(unitId));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
