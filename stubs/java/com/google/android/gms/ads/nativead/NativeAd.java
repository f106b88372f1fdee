/* Stand-in for Google Mobile Ads' NativeAd (ad services are not rebuilt): a plain test ad. */
package com.google.android.gms.ads.nativead;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class NativeAd {
    public final String unitId;

    NativeAd(String unitId) {
        this.unitId = unitId;
    }

    public static void load(Context context, String unitId, AdRequest request, AdLoadCallback<NativeAd> callback) {
        callback.answer(unitId, () -> new NativeAd(unitId));
    }

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "Ad unit " + unitId;
    }
}
