/*
 * Shows a full-screen app open ad when one is loaded, and otherwise falls back to
 * QurekaOpenActivity or straight to the caller's close listener. Every field is static, so all
 * instances share one loaded ad, one activity and one showing flag. loadAd fills appOpenAd
 * asynchronously and showAd uses it up. After a dismissal the callback starts the next load, so
 * each shown ad is followed by a fresh request. The "AdsOnOff" and "QurekaOnOff" preferences, both
 * defaulting to true, choose the path.
 */
package ads.open;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyronor.dream.tips.ad.Activity.QurekaOpenActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.cyronor.dream.tips.ad.Utils.MyApplication;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;

/**
 * Loads and shows app open ads.
 */
public class AppOpenAdManager {

    /**
     * Set by the load callback and cleared on a load failure, a dismissal or a failed show; while
     * it is null, showAd takes the fallback path.
     */
    public static AppOpenAd appOpenAd = null;
    /**
     * Static, though both methods assign it through this; the latest activity passed in is the one
     * the show callbacks use for reloading and for the fallback screen.
     */
    public static Activity activity;
    public static MyApplication app;
    /**
     * True only between the SDK reporting the ad as shown and its dismissal or failure.
     */
    public static boolean isAdShowing = false;

    public static OnAdClosedListener closeListener;

    static {
        // Runs once, on first use of the class, so that app is set before any load; loadAd passes
        // it to the SDK as the context.
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        app = MyApplication.instance;
    }

    public AppOpenAdManager() {

    }

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    /**
     * Requests one portrait ad with the unit id stored under Constant.appOpenAdKey; the result
     * arrives later through the callback, so appOpenAd is unchanged when this returns.
     */
    public void loadAd(Activity activity) {

        Log.e(Constant.adsLogTag, "newloadOpenAd1");
        this.activity = activity;

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.e(Constant.adsLogTag, "newloadOpenAd Loaded");
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(Constant.adsLogTag, "newloadOpenAd Failed");
                        appOpenAd = null;
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(
                app, AppPreferences.getInstance().getString(Constant.appOpenAdKey), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void showAd(Activity activity, OnAdClosedListener listener) {
        Log.e(Constant.adsLogTag, "shownewOpenAd");

        this.activity = activity;
        this.closeListener = listener;

        boolean enableAds = AppPreferences.getInstance().getBoolean("AdsOnOff", true);

        if (enableAds) {

            // Shows a loaded ad only if none is already on screen; otherwise a new load starts and
            // the fallback runs this time.
            if (appOpenAd != null && !isAdShowing) {

                FullScreenContentCallback fullScreenContentCallback =
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                appOpenAd = null;
                                isAdShowing = false;
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                loadAd(AppOpenAdManager.activity);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // A failed show calls the listener first and then opens the
                                // fallback screen, whereas the no-ad path below opens that screen
                                // instead of calling the listener.
                                appOpenAd = null;
                                isAdShowing = false;
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                boolean enableQureka = AppPreferences.getInstance().getBoolean("QurekaOnOff", true);
                                if (enableQureka) {
                                    showQurekaOpenActivity(AppOpenAdManager.activity);
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                isAdShowing = true;
                            }
                        };
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(activity);

            } else {
                loadAd(activity);
                // If the fallback screen opens, the listener is not called here; without that
                // screen, it runs at once.
                boolean enableQureka = AppPreferences.getInstance().getBoolean("QurekaOnOff", true);
                if (enableQureka && activity != null) {
                    showQurekaOpenActivity(activity);
                } else {
                    listener.onAdClosed();
                }
            }

        } else {
            listener.onAdClosed();
        }
    }

    private void showQurekaOpenActivity(Activity activity) {
        Intent intent = new Intent(activity, QurekaOpenActivity.class);
        intent.putExtra("BACK_ADS", true);
        activity.startActivity(intent);
    }
}
