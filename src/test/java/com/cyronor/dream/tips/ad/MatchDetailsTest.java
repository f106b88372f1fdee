/*
 * Drives PredicationDetailsActivity under Robolectric, launched with a match id and two team
 * names, and checks both of its tabs. The details tab holds HTML pages in WebViews and the
 * Playing11 headings, and the preview tab holds the team list. open builds and starts the screen,
 * page reads back the HTML a WebView was given, and each test waits for views filled after
 * start-up before it asserts. One test points ApiServer at a local server that answers 500, to
 * check the error messages. The last test follows a locked team into PrimeTamActivity and checks
 * the list of team ids saved in preferences.
 */
package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cyronor.dream.tips.ad.Activity.PredicationDetailsActivity;
import com.cyronor.dream.tips.ad.Activity.PrimeTamActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;

import com.sun.net.httpserver.HttpServer;

import androidx.recyclerview.widget.RecyclerView;

import apiserver.ApiServer;
import app.adapter.TeamPreviewAdapter;
import app.model.Match;

import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MatchDetailsTest extends AppHarness {

    /**
     * The three extras carry the match id and team names the activity reads; setup() takes it
     * through create, start and resume, so the returned screen is fully built.
     */
    static PredicationDetailsActivity open(String matchId, String team1, String team2) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PredicationDetailsActivity.class)
                .putExtra("matchID", matchId).putExtra("team1Name", team1).putExtra("team2Name", team2);
        return Robolectric.buildActivity(PredicationDetailsActivity.class, intent).setup().get();
    }

    static String page(View root, int id) {
        // The shadow records the last loadDataWithBaseURL call, and its data field is the HTML
        // string that was passed in.
        return shadowOf((WebView) root.findViewById(id)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void detailsTabShowsTheDetailsAndBothLineUps() throws Exception {
        PredicationDetailsActivity activity = open("m1", "Mumbai", "Chennai");
        assertEquals("Mumbai vs Chennai", activity.getTitle().toString());
        // The Playing11 heading gets its text only once the match answer has arrived, so the
        // WebView checks below wait on it.
        await(() -> text(activity.detailView, R.id.txtTeam1Plaing11).length() > 0);
        // The pitch text reaches the WebView wrapped in a full body and paragraph page, not as
        // bare text.
        assertTrue(page(activity.detailView, R.id.webView).contains("<body><p>Pitch favours batting.</p></body>"));
        assertTrue(page(activity.detailView, R.id.webViewTeam1).contains("Rohit"));
        assertTrue(page(activity.detailView, R.id.webViewTeam2).contains("Ruturaj"));
        assertEquals("Mumbai Playing11", text(activity.detailView, R.id.txtTeam1Plaing11));
        assertEquals("Chennai Playing11", text(activity.detailView, R.id.txtTeam2Plaing11));
        // The details tab is the one shown when the screen opens.
        assertEquals(View.VISIBLE, activity.detailView.getVisibility());
        assertEquals(View.GONE, activity.previewView.getVisibility());

        // One click must swap both tab views and also mark the preview tab as selected.
        activity.tabPreview.performClick();
        assertEquals(View.VISIBLE, activity.previewView.getVisibility());
        assertEquals(View.GONE, activity.detailView.getVisibility());
        assertTrue(activity.tabPreview.isSelected());
    }

    @Test
    public void noDetailsAndNoTeamsShowTheirMessages() throws Exception {
        // m2 is the match for which the test answers carry no details and no teams.
        PredicationDetailsActivity activity = open("m2", "Delhi", "Kolkata");
        // Both tabs contain a view with the id txtNoData, so each lookup is scoped to its own tab
        // root to tell the two messages apart.
        await(() -> text(activity.previewView, R.id.txtNoData).length() > 0
                && text(activity.detailView, R.id.txtNoData).length() > 0);
        assertEquals("No data found.", text(activity.detailView, R.id.txtNoData));
        // With no details, the page view is hidden as well as the message being shown.
        assertEquals(View.GONE, activity.detailView.findViewById(R.id.webView).getVisibility());
        assertEquals("To Be Updated!", text(activity.previewView, R.id.txtNoData));
    }

    @Test
    public void anErrorAnswerShowsTheMessages() throws Exception {
        // Port 0 lets the system choose a free port, which getAddress().getPort() reads back
        // below.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Connection", "close");
            // A length of -1 sends the 500 status with no body, and the close header stops the
            // client from reusing the connection.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        ApiServer.route(failing.getAddress().getPort());
        PredicationDetailsActivity activity = open("m1", "Mumbai", "Chennai");
        await(() -> text(activity.previewView, R.id.txtNoData).length() > 0
                && text(activity.detailView, R.id.txtNoData).length() > 0);
        // The server is stopped only after both messages are shown, so every request has had its
        // 500 answer by then.
        failing.stop(0);
        // A failed answer gives the same two messages as a match with no data.
        assertEquals("No data found.", text(activity.detailView, R.id.txtNoData));
        assertEquals("To Be Updated!", text(activity.previewView, R.id.txtNoData));
    }

    @Test
    public void previewTabShowsOpenLockedAndComingSoonTeams() throws Exception {
        PredicationDetailsActivity activity = open("m1", "Mumbai", "Chennai");
        ViewGroup teams = activity.previewView.findViewById(R.id.recyclerTeamList);
        // The stub RecyclerView adds one child per item, so three children means the open, locked
        // and coming-soon rows are all bound, in that order.
        await(() -> teams.getChildCount() == 3);
        View open = teams.getChildAt(0), locked = teams.getChildAt(1), soon = teams.getChildAt(2);

        assertEquals("Grand League Team", text(open, R.id.txtTitle));
        assertEquals(View.VISIBLE, open.findViewById(R.id.loutShowTeam).getVisibility());
        assertEquals(View.GONE, open.findViewById(R.id.loutLockTeam).getVisibility());
        // The banner drawable is checked only after probr is gone in both image rows.
        await(() -> open.findViewById(R.id.probr).getVisibility() == View.GONE
                && locked.findViewById(R.id.probr).getVisibility() == View.GONE);
        assertTrue(((ImageView) open.findViewById(R.id.imgBanner)).getDrawable() != null);

        assertEquals(View.VISIBLE, locked.findViewById(R.id.loutLockTeam).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.loutShowTeam).getVisibility());
        assertEquals("Tap to unlock", text(locked, R.id.txtHideTitle));
        assertEquals(View.GONE, locked.findViewById(R.id.imageBannes).getVisibility());

        assertEquals(View.GONE, soon.findViewById(R.id.txtTitle).getVisibility());
        // The coming-soon row is identified by the resource its banner drawable was created from,
        // not by any text.
        assertEquals(R.drawable.ic_comminsoon,
                shadowOf(((ImageView) soon.findViewById(R.id.imgBanner)).getDrawable()).getCreatedFromResId());

        open.findViewById(R.id.imageBannes).performClick();
        assertEquals("https://fantasy.example/join", nextStarted().getDataString());

        // a row that showed a locked team, bound again to a team with no image
        Match lockedTeam = new Match(), comingSoon = new Match();
        lockedTeam.image = "http://img.tips.example/img/team2.png";
        lockedTeam.isHideTeam = "1";
        TeamPreviewAdapter adapter = new TeamPreviewAdapter(activity, Arrays.asList(lockedTeam, comingSoon));
        // Creating and binding a holder directly reuses one row for two items, the way a recycling
        // list would.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(teams, 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // Binding the second item must reset both layouts; if the adapter only set them for locked
        // teams, the row would keep its locked look.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.loutLockTeam).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.loutShowTeam).getVisibility());
    }

    @Test
    public void lockedTeamTapOpensItAndKeepsItsId() throws Exception {
        PredicationDetailsActivity activity = open("m1", "Mumbai", "Chennai");
        ViewGroup teams = activity.previewView.findViewById(R.id.recyclerTeamList);
        await(() -> teams.getChildCount() == 3);
        // click_ll of the second row is the tap target of the locked team.
        teams.getChildAt(1).findViewById(R.id.click_ll).performClick();
        Intent team = nextStarted();
        assertEquals(PrimeTamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("Small League Team", team.getStringExtra("TeamType"));
        // The tap saves the locked team's id t2 under the key Team.
        assertEquals(Collections.singletonList("t2"), Constant.loadStringList(activity, "Team"));

        // The captured intent is passed on, so PrimeTamActivity reads the same TeamType extra.
        PrimeTamActivity prime = Robolectric.buildActivity(PrimeTamActivity.class, team).setup().get();
        assertEquals("Small League Team", text(prime.getWindow().getDecorView(), R.id.txtTitle));
        await(() -> ((ImageView) prime.findViewById(R.id.imgTeam)).getDrawable() != null);

        // past 15 ids the list starts again
        ArrayList<String> sixteen = new ArrayList<>(Collections.nCopies(16, "x"));
        // The list is written as Gson JSON under the same key, the form loadStringList reads back;
        // commit writes at once, before the next tap.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("Team", new Gson().toJson(sixteen)).commit();
        teams.getChildAt(1).findViewById(R.id.click_ll).performClick();
        // With 16 ids stored, the tap replaces the whole list with the single id t2.
        assertEquals(Collections.singletonList("t2"), Constant.loadStringList(activity, "Team"));
        sixteen.remove(0);
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString("Team", new Gson().toJson(sixteen)).commit();
        // With 15 ids stored, the tap appends t2, giving 16.
        teams.getChildAt(1).findViewById(R.id.click_ll).performClick();
        assertEquals(16, Constant.loadStringList(activity, "Team").size());
    }
}
