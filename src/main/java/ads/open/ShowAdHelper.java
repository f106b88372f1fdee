package ads.open;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.cyronor.dream.tips.ad.Utils.Constant;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;

/**
 * Shows an interstitial before a screen opens. The loaded ad is static, since a new helper is
 * made for every tap.
 */
public class ShowAdHelper {

    public static InterstitialAd interstitialAd;

    public interface AdCallback {
        void onAdClosed();
    }

    /**
     * Shows the loaded ad when "AdsOnOff" allows and runs the callback when it closes. Otherwise
     * the callback runs at once, and with ads on a load starts for the next call.
     */
    public void showAd(Activity activity, AdCallback callback) {
        boolean enableAds = AppPreferences.getInstance().getBoolean("AdsOnOff", true);
        if (enableAds && interstitialAd != null) {
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    callback.onAdClosed();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    callback.onAdClosed();
                    loadAd(activity);
                }
            });
            ad.show(activity);
        } else {
            callback.onAdClosed();
            if (enableAds) {
                loadAd(activity);
            }
        }
    }

    public void loadAd(Activity activity) {
        InterstitialAd.load(activity, AppPreferences.getInstance().getString(Constant.interstitialKey), new AdRequest.Builder().build(),
                new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(Constant.adsLogTag, "interstitial Failed");
                        interstitialAd = null;
                    }
                });
    }
}
