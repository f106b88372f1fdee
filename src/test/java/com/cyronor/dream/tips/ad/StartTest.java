/*
 * Checks app start and the launcher screen. MyApplication's start builds eight list links, writes
 * the remote config values into preferences, signs a user in and subscribes to the tips topic. A
 * second test feeds fetched values to RemoteConfigManager and checks that they replace the
 * defaults key by key. MainActivity is checked for its two lists, the Qureka banner, the privacy
 * link opened in a Chrome custom tab and the app list, whose taps are reported to the test server.
 */
package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyronor.dream.tips.ad.Activity.LiveMatchListActivity;
import com.cyronor.dream.tips.ad.Activity.MainActivity;
import com.cyronor.dream.tips.ad.Utils.MyApplication;
import com.cyronor.dream.tips.ad.config.RemoteConfigManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import e.d.d.p.g0.j0;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppHarness {

    @Test
    public void appStartBuildsLinksFetchesConfigSignsInAndSubscribes() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The links run from the IPL live page at index 0 to the WPL one at index 7.
        assertEquals(8, app.links.size());
        assertEquals("https://tips.example/match/ipl/live", app.links.get(0));
        assertEquals("https://tips.example/match/wpl/live", app.links.get(7));
        // These preference values are already there after start-up, before any test fetches
        // config.
        assertTrue(prefs().getBoolean("AdsOnOff", false));
        assertEquals("app-open-unit", prefs().getString("appOpenAd1"));
        assertTrue(FirebaseInstanceId.topics().contains("tips"));

        // a later start reuses the anonymous user
        String uid = ((j0) FirebaseAuth.getInstance().f).a;
        // Running onCreate again must find the user signed in on the first run and keep the same
        // uid.
        app.onCreate();
        assertEquals(uid, ((j0) FirebaseAuth.getInstance().f).a);
    }

    @Test
    public void fetchedValuesOverrideTheDefaults() {
        // The fetch in this test takes its answer from this property, and the finally block
        // removes it so no other test sees it.
        System.setProperty("remoteconfig.values", "{\"AdsOnOff\":\"false\",\"native1\":\"fetched-unit\"}");
        try {
            RemoteConfigManager.Companion.fetchConfig();
        } finally {
            System.clearProperty("remoteconfig.values");
        }
        // The fetched string false is stored as a boolean, and native1 takes the fetched unit id.
        assertFalse(prefs().getBoolean("AdsOnOff", true));
        assertEquals("fetched-unit", prefs().getString("native1"));
        // A key the fetch did not return keeps its default.
        assertEquals("interstitial-unit", prefs().getString("interstitial1"));
    }

    @Test
    public void launcherShowsListsBannerAndPolicyLink() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted(); // the Qureka promotion of the first start

        ViewGroup names = main.recyclerName, channels = main.recyclerChannel;
        // Each list is bound in full by the RecyclerView stub, so the child counts equal the item
        // counts.
        assertEquals(4, names.getChildCount());
        assertEquals(3, channels.getChildCount());
        assertEquals("IPL", text(names.getChildAt(0), R.id.txtName));
        assertEquals("Match Predictions", text(channels.getChildAt(2), R.id.txtName));
        // first row hides its top line, the last shows its bottom line
        assertEquals(View.GONE, names.getChildAt(0).findViewById(R.id.topLine).getVisibility());
        assertEquals(View.VISIBLE, names.getChildAt(1).findViewById(R.id.topLine).getVisibility());
        // Only the last row of each list shows its bottom line: index 3 of four names and index 2
        // of three channels.
        assertEquals(View.GONE, names.getChildAt(2).findViewById(R.id.bottomLine).getVisibility());
        assertEquals(View.VISIBLE, names.getChildAt(3).findViewById(R.id.bottomLine).getVisibility());
        assertEquals(View.VISIBLE, channels.getChildAt(2).findViewById(R.id.bottomLine).getVisibility());

        // A row of either list opens LiveMatchListActivity when its name is tapped.
        channels.getChildAt(1).findViewById(R.id.txtName).performClick();
        assertEquals(LiveMatchListActivity.class.getName(), nextStarted().getComponent().getClassName());
        names.getChildAt(3).findViewById(R.id.txtName).performClick();
        assertEquals(LiveMatchListActivity.class.getName(), nextStarted().getComponent().getClassName());

        assertNotNull(((android.widget.ImageView) main.findViewById(R.id.imgQureka)).getDrawable());
        // One start of MainActivity counts one Qureka showing.
        assertEquals(1, prefs().getInt("Qureka", 0));

        main.findViewById(R.id.txtPolicy).performClick();
        Intent policy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://tips.example/privacy-policy", policy.getDataString());
        // The link opens in a Chrome custom tab whose toolbar colour extra is colorPrimaryLight.
        assertEquals("com.android.chrome", policy.getPackage());
        assertEquals(main.getColor(R.color.colorPrimaryLight),
                policy.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));
        // With PolicyLink removed, the same tap opens the quiz link instead.
        prefs().preferences.edit().remove("PolicyLink").commit();
        main.findViewById(R.id.txtPolicy).performClick();
        assertEquals("https://quiz.example/", nextStarted().getDataString());
    }

    @Test
    public void appListComesFromTheServerAndATapReportsAdd() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextStarted();
        // The app list is filled from the server's answer, so the test waits for its two rows.
        await(() -> main.recyclerApps.getChildCount() == 2);
        View quiz = main.recyclerApps.getChildAt(0);
        assertEquals("Cricket Quiz", text(quiz, R.id.txtName));
        await(() -> ((android.widget.ImageView) quiz.findViewById(R.id.ivImage)).getDrawable() != null);

        quiz.performClick();
        // A tap opens the store page for the app's package id.
        assertEquals("https://store.example/apps/details?id=com.example.quiz", nextStarted().getDataString());
        // The report of the tap may reach the server after the tap returns, so the test waits for
        // the package to appear in server.adds.
        await(() -> server.adds.contains("com.example.quiz"));
    }
}
