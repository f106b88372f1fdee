/*
 * Stand-in for Google Mobile Ads' AdLoadCallback (ad services are not rebuilt). The stand-in's
 * loads answer at once: an ad for a non-empty unit id, "no fill" for an empty one.
 */
package com.google.android.gms.ads;

import java.util.function.Supplier;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void answer(String unitId, Supplier<T> ad) {
        if (unitId == null || unitId.isEmpty()) {
            onAdFailedToLoad(new LoadAdError(3, "No fill"));
        } else {
            onAdLoaded(ad.get());
        }
    }
}
