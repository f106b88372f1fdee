/*
 * Handles the full-screen events of an OpenAds ad. When the ad closes or fails to show, it clears
 * the loaded ad and the static OpenAds.isShowingAd flag, then loads the next ad.
 */
package ads.open;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.cyronor.dream.tips.ad.Ads.OpenAds;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;

public class OpenAdCallback extends FullScreenContentCallback{

    public final OpenAds ads;
    public final OpenAds.AdClosedCallback callback;

    public OpenAdCallback(OpenAds ads, OpenAds.AdClosedCallback callback) {
        this.ads = ads;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        ads.appOpenAd = null;
        OpenAds.isShowingAd = false;
        if (callback != null) {
            callback.onAdClosed();
        }
        ads.loadAd();
    }

    /**
     * A failed show does not call the close callback; instead the next load starts, and unless
     * "QurekaOnOff" is false, OpenAds opens its fallback screen on its current activity.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        ads.appOpenAd = null;
        OpenAds.isShowingAd = false;
        ads.loadAd();
        boolean enableQureka =  AppPreferences.getInstance().getBoolean("QurekaOnOff",true);
        if(enableQureka){
            ads.showQurekaActivity(ads.currentActivity);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        OpenAds.isShowingAd = true;
    }
}
