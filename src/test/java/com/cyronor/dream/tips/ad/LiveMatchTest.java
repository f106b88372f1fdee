/*
 * Tests the live match screen against the local ApiServer's answer. It covers row order with ad
 * rows interleaved, the no-data message, what each match row shows, countdowns stopping on
 * destroy, the countdown and date formats, a tap opening the details through an interstitial, and
 * what an ad row shows. open builds the activity and waits for the first row, because the list is
 * filled from a background call.
 */
package com.cyronor.dream.tips.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyronor.dream.tips.ad.Activity.LiveMatchListActivity;
import com.cyronor.dream.tips.ad.Activity.PredicationDetailsActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.example.sports.tips.app.model.MatchListResponse;

import ads.open.ShowAdHelper;
import app.adapter.MatchAdapter;
import app.livematch.LiveMatchCallback;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class LiveMatchTest extends AppHarness {

    LiveMatchListActivity open() throws InterruptedException {
        LiveMatchListActivity activity = Robolectric.buildActivity(LiveMatchListActivity.class).setup().get();
        // getChildCount counts laid-out rows, so a count above zero means LiveMatchCallback has
        // set the adapter.
        await(() -> activity.recyclerLiveMatch.getChildCount() > 0);
        return activity;
    }

    /**
     * Four matches with adFrequency 3 give six rows, with ad rows at positions 0 and 4, before the
     * first and fourth match. Ad rows have no txtTeam1Name, hence the nulls in expected; the names
     * fix the order the adapter must produce.
     */
    @Test
    public void upcomingFirstThenStartedReversedWithAnAdRowBeforeEveryThird() throws Exception {
        LiveMatchListActivity activity = open();
        ViewGroup list = activity.recyclerLiveMatch;
        assertEquals(View.GONE, activity.probr.getVisibility());
        assertEquals(6, list.getChildCount());
        String[] expected = {null, "Mumbai", "Delhi", "Gujarat", null, "Punjab"};
        for (int i = 0; i < expected.length; i++) {
            View team1 = list.getChildAt(i).findViewById(R.id.txtTeam1Name);
            assertEquals(expected[i], team1 == null ? null : ((TextView) team1).getText().toString());
        }
    }

    @Test
    public void noMatchesAndAnErrorAnswerShowTheMessage() throws Exception {
        LiveMatchListActivity activity = open();
        activity.probr.setVisibility(View.VISIBLE);
        // An error status has no body, so the callback treats it like no matches: it hides the
        // spinner and shows the message.
        new LiveMatchCallback(activity).onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        assertEquals(View.GONE, activity.probr.getVisibility());
        assertEquals("Oops! No Matches Live As Of Now!", activity.txtNoData.getText().toString());

        // An empty list also hides the list itself, not just the spinner.
        MatchListResponse empty = new MatchListResponse();
        empty.cricketList = new ArrayList<>();
        new LiveMatchCallback(activity).onResponse(null, Response.success(empty));
        assertEquals(View.GONE, activity.probr.getVisibility());
        assertEquals(View.GONE, activity.recyclerLiveMatch.getVisibility());
        assertEquals("Oops! No Matches Live As Of Now!", activity.txtNoData.getText().toString());
    }

    @Test
    public void matchRowsShowCountdownOrStartDateNotesAndFooter() throws Exception {
        ViewGroup list = open().recyclerLiveMatch;
        View mumbai = list.getChildAt(1), delhi = list.getChildAt(2), punjab = list.getChildAt(5);
        // The countdown text is set after binding, so the test waits for it; "days left" means
        // Mumbai starts at least a day ahead.
        await(() -> text(mumbai, R.id.txtDate).endsWith("days left"));
        // Punjab's row shows its formatted start date instead of a countdown.
        assertEquals("Apr 01 | 07:30 PM", text(punjab, R.id.txtDate));
        assertEquals("T20 League", text(mumbai, R.id.txtSerisName));
        assertEquals("12K views", text(mumbai, R.id.txtViewCount));

        TextView note = mumbai.findViewById(R.id.txtNote), badNote = delhi.findViewById(R.id.txtNote);
        assertEquals("Toss at 7 PM", note.getText().toString());
        // A parseable noteColor tints the note, while Delhi's note, named badNote here, gets
        // R.color.note instead.
        assertEquals(Color.parseColor("#2E7D32"), note.getCurrentTextColor());
        assertEquals(mumbai.getContext().getColor(R.color.note), badNote.getCurrentTextColor());
        // A row whose note is hidden keeps no room for it: GONE, not INVISIBLE.
        assertEquals(View.GONE, punjab.findViewById(R.id.txtNote).getVisibility());
        assertEquals("Dream team inside", text(mumbai, R.id.txtNote2));
        assertEquals(View.GONE, delhi.findViewById(R.id.loutFooter).getVisibility());
    }

    @Test
    public void countdownsStopWhenTheListCloses() throws Exception {
        ActivityController<LiveMatchListActivity> controller = Robolectric.buildActivity(LiveMatchListActivity.class).setup();
        app.model.Match soon = new app.model.Match();
        // The start is one hour from now, written in the same pattern the adapter parses.
        soon.startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() + 3600000));
        MatchAdapter adapter = new MatchAdapter(controller.get(), new ArrayList<>(Arrays.asList(soon)));
        // The cast shows that view type 1 creates a match row.
        MatchAdapter.MatchViewHolder row = (MatchAdapter.MatchViewHolder) adapter.onCreateViewHolder(controller.get().recyclerLiveMatch, 1);
        adapter.onBindViewHolder(row, 0);
        shadowOf(getMainLooper()).idle();
        String shown = row.dateText.getText().toString();
        // 3600000 ms less the moment already passed reads as "00:59:" followed by the seconds, for
        // example "00:59:59".
        assertTrue(shown.startsWith("00:59:"));
        controller.pause().stop().destroy();
        // Three seconds of main-looper time would change the text if a countdown were still
        // posted; unchanged text shows that destroy stopped it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, row.dateText.getText().toString());
    }

    @Test
    public void countdownAndDateRules() {
        // 3723000 ms is 1 h, 2 min and 3 s, each shown as two digits.
        assertEquals("01:02:03", Constant.formatCountdown(3723000));
        // 90061000 ms is 1 day, 1 h, 1 min and 1 s; once a day or more is left, only the day count
        // shows.
        assertEquals("01 days left", Constant.formatCountdown(90061000));
        // Nothing left gives the finished text rather than "00:00:00".
        assertEquals("Time's up!!", Constant.formatCountdown(0));
        // A date-only text does not match the full pattern, and the parse answers 0 rather than
        // throwing.
        assertEquals(0, Constant.parseDateToMillis("yyyy-MM-dd HH:mm:ss", "2099-04-10"));
    }

    @Test
    public void aTapOpensTheDetailsThroughTheInterstitial() throws Exception {
        View mumbai = open().recyclerLiveMatch.getChildAt(1);
        // No interstitial is loaded yet, so ShowAdHelper runs the callback at once, which opens
        // the details, and starts a load.
        mumbai.performClick();
        Intent details = nextStarted();
        assertEquals(PredicationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("m1", details.getStringExtra("matchID"));
        assertEquals("Mumbai", details.getStringExtra("team1Name"));
        assertEquals("Chennai", details.getStringExtra("team2Name"));

        // the tap loaded an interstitial: the next tap shows it, and opens the details when it closes
        assertNotNull(ShowAdHelper.interstitialAd);
        // Now the loaded ad is taken and shown; its close opens the details and loads the next ad,
        // so the field is set again.
        mumbai.performClick();
        assertEquals("m1", nextStarted().getStringExtra("matchID"));
        assertNotNull(ShowAdHelper.interstitialAd);
    }

    @Test
    public void adRowsShowNativeAdElseQurekaElseNothing() throws Exception {
        ViewGroup list = open().recyclerLiveMatch;
        // no native ad yet: the first ad row is the Qureka one, and it loads an ad for the next
        ViewGroup first = list.getChildAt(0).findViewById(R.id.nativeAdIpl);
        assertNotNull(((android.widget.ImageView) first.findViewById(R.id.teamOneImage)).getDrawable());
        first.getChildAt(0).performClick();
        assertEquals("https://quiz.example/", nextStarted().getDataString());
        // By the second ad row, at position 4, a native ad has loaded, so that row shows the ad's
        // headline.
        assertEquals("Test ad", text(list.getChildAt(4), R.id.ad_headline));

        LiveMatchListActivity activity = Robolectric.buildActivity(LiveMatchListActivity.class).setup().get();
        // A list of one null entry makes a single ad row.
        ArrayList<app.model.Match> adOnly = new ArrayList<>(Arrays.asList((app.model.Match) null));
        // With ads off, the ad row's container stays empty.
        prefs().preferences.edit().putBoolean("AdsOnOff", false).commit();
        activity.recyclerLiveMatch.setAdapter(new MatchAdapter(activity, adOnly));
        assertEquals(0, ((ViewGroup) activity.recyclerLiveMatch.getChildAt(0)).getChildCount());

        // With ads on, the promotion off and no cached native ad, the row is empty as well.
        prefs().preferences.edit().putBoolean("AdsOnOff", true).putBoolean("QurekaOnOff", false).commit();
        ads.open.NativeAdLoader.nativeAds.clear();
        activity.recyclerLiveMatch.setAdapter(new MatchAdapter(activity, adOnly));
        assertEquals(0, ((ViewGroup) activity.recyclerLiveMatch.getChildAt(0)).getChildCount());
    }
}
