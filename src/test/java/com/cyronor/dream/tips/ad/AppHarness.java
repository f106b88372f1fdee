/*
 * The base for the Robolectric tests. Before each test it starts the shared ApiServer if needed,
 * routes the API client to it, and clears what the server recorded. It also resets every static ad
 * field, so one test's loaded or showing ads cannot carry into the next. The helpers wait for
 * background calls, read views and preferences, and take started intents.
 */
package com.cyronor.dream.tips.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyronor.dream.tips.ad.Activity.MainActivity;
import com.cyronor.dream.tips.ad.Ads.OpenAds;
import com.cyronor.dream.tips.ad.Utils.AppPreferences;

import ads.open.AppOpenAdManager;
import ads.open.NativeAdLoader;
import ads.open.ShowAdHelper;
import apiserver.ApiServer;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app as a user runs it, against the API server stand-in, with the ads' shared state reset. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The field is static, so one server serves every test in the JVM; port 0 lets the system
        // choose a free port, which is read back on the next line.
        if (server == null) {
            server = new ApiServer(0);
        }
        // Routed again on every run because a test may point the client elsewhere, as
        // anUnreachableServerIsAFailure does with port 1.
        ApiServer.route(server.server.getAddress().getPort());
        server.adds.clear();
        server.bodies.clear();
        MainActivity.openAds = null;
        OpenAds.isShowingAd = false;
        AppOpenAdManager.appOpenAd = null;
        AppOpenAdManager.isAdShowing = false;
        ShowAdHelper.interstitialAd = null;
        NativeAdLoader.nativeAds.clear();
    }

    /** Lets the main thread run what the background calls posted, until the condition holds. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 seconds. The sleep lets network threads finish, and
        // idle runs what they posted to the main looper.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Checked once more after the loop, so a condition still false after the last round fails
        // with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static AppPreferences prefs() {
        return AppPreferences.getInstance();
    }

    protected static Intent nextStarted() {
        // Removes and returns the oldest started intent not yet read, or null when none is left,
        // so tests call it to drain earlier starts.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
