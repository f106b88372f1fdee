/*
 * Shows an app-open ad each time the app process comes to the foreground. The constructor
 * registers the object for two kinds of events. Per-activity callbacks keep currentActivity up to
 * date. Process-lifecycle events deliver ON_START to onStart. onStart only acts when the
 * "AdsOnOff" preference is true. If no ad is loaded, or the static flag says one is showing, it
 * asks for a new ad and may open QurekaOpenActivity instead; otherwise it shows the loaded ad over
 * currentActivity. loadAd fills appOpenAd asynchronously, so a newly loaded ad is only used on a
 * later start.
 */
package com.cyronor.dream.tips.ad.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyronor.dream.tips.ad.Activity.QurekaOpenActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.cyronor.dream.tips.ad.Utils.MyApplication;
import ads.open.OpenAdCallback;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;

public class OpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    public MyApplication application;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Static, so every OpenAds shares it; onStart only reads it.
     */
    public static boolean isShowingAd = false;

    public interface AdClosedCallback {
        void onAdClosed();
    }

    public OpenAds() {
        // Falls back to a newly constructed MyApplication when the static instance is still null,
        // so application is never null for the registrations below.
        if (MyApplication.instance == null) {
            MyApplication.instance = new MyApplication();
        }
        this.application = MyApplication.instance;
        this.application.registerActivityLifecycleCallbacks(this);
        // A process-level observer gets ON_START once when the app as a whole becomes visible, not
        // once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * The load is asynchronous and its result only arrives in the callback. A failure sets
     * appOpenAd back to null, so the next onStart requests a new ad instead of showing one.
     */
    public void loadAd() {
        Log.e(Constant.adsLogTag, "loadOpenAd");
        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                Log.e(Constant.adsLogTag, "loadOpenAd Loaded");
                OpenAds.this.appOpenAd = appOpenAd;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.e(Constant.adsLogTag, "loadOpenAd Failed");
                appOpenAd = null;
            }
        };

        AdRequest request = new AdRequest.Builder().build();
        // The ad unit id is read from AppPreferences under the key held in Constant.appOpenAdKey,
        // and the ad is requested in portrait orientation.
        AppOpenAd.load(this.application, AppPreferences.getInstance().getString(Constant.appOpenAdKey), request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (AppPreferences.getInstance().getBoolean("AdsOnOff", true)) {
            Log.e(Constant.adsLogTag, "showOpenAd");
            // With no ad loaded, or an ad already on screen, this start only begins a load. The
            // Qureka screen is opened in its place when "QurekaOnOff" is true (the default) and an
            // activity is known.
            if (appOpenAd == null || isShowingAd) {
                loadAd();
                if (AppPreferences.getInstance().getBoolean("QurekaOnOff", true)) {
                    if (currentActivity != null) {
                        showQurekaActivity(currentActivity);
                    }
                }
            } else {
                OpenAdCallback callback = new OpenAdCallback(this, null);
                appOpenAd.setFullScreenContentCallback(callback);
                // Shown over whichever activity was last started or resumed.
                appOpenAd.show(currentActivity);
            }
        }

        Log.d("AppOpenManager", "onStart");
    }

    public void showQurekaActivity(Activity activity) {
        Intent intent = new Intent(activity, QurekaOpenActivity.class);
        intent.putExtra("BACK_ADS", false);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference for any destroyed activity so it is not held afterwards; the next
        // started activity sets it again.
        currentActivity = null;
    }

}
