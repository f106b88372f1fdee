/*
 * Tests the app-open ad flow through MainActivity. The first start shows the quiz promotion while
 * an ad loads, and a later return to the foreground shows that ad and loads a fresh one. Back
 * shows an ad before finishing, or opens the promotion flagged BACK_ADS. Turning "AdsOnOff" or
 * "QurekaOnOff" off skips the ads or the promotion. The generated lifecycle adapter must call
 * onStart only once per event.
 */
package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cyronor.dream.tips.ad.Activity.MainActivity;
import com.cyronor.dream.tips.ad.Activity.QurekaOpenActivity;
import com.cyronor.dream.tips.ad.Ads.OpenAds;
import com.cyronor.dream.tips.ad.Ads.OpenAds_LifecycleAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.open.AppOpenAdManager;
import ads.open.OpenAdCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AppOpenAdsTest extends AppHarness {

    /**
     * The default is the opposite of the expected value, so a missing BACK_ADS extra fails:
     * expecting true, an absent extra reads false.
     */
    static void assertQureka(Intent intent, boolean backAds) {
        assertEquals(QurekaOpenActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(backAds, intent.getBooleanExtra("BACK_ADS", !backAds));
    }

    @Test
    public void foregroundShowsTheLoadedAdElseQurekaWhileOneLoads() {
        // setup runs create, start and resume, so OpenAds sees the app start before any ad has
        // loaded.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        OpenAds openAds = MainActivity.openAds;
        // first start: no ad yet, so a load starts and the promotion opens
        assertQureka(nextStarted(), false);
        // The load begun on that start is expected to be finished by the time setup returns.
        AppOpenAd loaded = openAds.appOpenAd;
        assertNotNull(loaded);

        // back to the foreground: the ad is shown, then cleared and the next one loaded
        controller.pause().stop().restart().start().resume();
        assertNull(nextStarted());
        assertNotSame(loaded, openAds.appOpenAd);
        assertNotNull(openAds.appOpenAd);
        assertFalse(OpenAds.isShowingAd);

        // a failed show clears the ad, loads again and opens the promotion
        new OpenAdCallback(openAds, null).onAdFailedToShowFullScreenContent(new AdError(0, "failed"));
        assertQureka(nextStarted(), false);
    }

    @Test
    public void noAppOpenAdWhenAdsAreOff() {
        // commit rather than apply, so the setting is written before the activity is built.
        prefs().preferences.edit().putBoolean("AdsOnOff", false).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(nextStarted());
        assertNull(MainActivity.openAds.appOpenAd);
    }

    @Test
    public void lifecycleAdapterCallsOnStartOncePerEventAndNotForOnAny() {
        Robolectric.buildActivity(MainActivity.class).setup();
        OpenAds openAds = MainActivity.openAds;
        openAds.appOpenAd = null;
        // Takes the promotion started by setup, so later asserts see only new starts.
        nextStarted();
        OpenAds_LifecycleAdapter adapter = new OpenAds_LifecycleAdapter(openAds);

        // With onAny true the adapter calls no ON_START method, so no ad loads.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        assertNull(openAds.appOpenAd);

        MethodCallsLogger logger = new MethodCallsLogger();
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNotNull(openAds.appOpenAd);
        openAds.appOpenAd = null;
        // The same logger refuses a second call of the same method for the event, so onStart does
        // not run and the ad stays null.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertNull(openAds.appOpenAd);
    }

    @Test
    public void backShowsTheAdThenCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted();
        AppOpenAd loaded = AppOpenAdManager.appOpenAd;
        assertNotNull(loaded);
        // An ad is loaded, so back shows it and its close runs finish; a new ad then replaces it.
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNull(nextStarted());
        assertNotSame(loaded, AppOpenAdManager.appOpenAd);
    }

    @Test
    public void backWithNoAdOpensQurekaWhoseCloseEndsTheApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted();
        // With this preference emptied and the loaded ad cleared, back has nothing to show, and no
        // new ad loads, as the null check below confirms.
        prefs().preferences.edit().putString("appOpenAd1", "").commit();
        AppOpenAdManager.appOpenAd = null;
        main.onBackPressed();
        Intent qureka = nextStarted();
        assertQureka(qureka, true);
        // MainActivity stays open; the promotion carries BACK_ADS true, so its close button calls
        // finishAffinity.
        assertFalse(main.isFinishing());
        assertNull(AppOpenAdManager.appOpenAd);

        QurekaOpenActivity promotion = Robolectric.buildActivity(QurekaOpenActivity.class, qureka).setup().get();
        promotion.findViewById(R.id.btnClose).performClick();
        assertTrue(promotion.isFinishing());
    }

    @Test
    public void backWithNoAdAndNoQurekaOrAdsOffClosesAtOnce() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted();
        AppOpenAdManager.appOpenAd = null;
        // With the promotion off and no ad, back finishes at once and starts a load for later.
        prefs().preferences.edit().putBoolean("QurekaOnOff", false).commit();
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertNotNull(AppOpenAdManager.appOpenAd);

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With ads off, back finishes at once and opens nothing.
        prefs().preferences.edit().putBoolean("AdsOnOff", false).commit();
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertNull(nextStarted());
    }
}
