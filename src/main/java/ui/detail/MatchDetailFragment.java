/*
 * Shows the details of one match. On creation it finds three WebViews and their labels, then posts
 * the device's ANDROID_ID and the match id to getMatchDetails on the app API. When the answer
 * arrives, the match HTML and both team player lists are wrapped in a page that uses an asset font
 * and are loaded into the WebViews. The team labels are then filled in and underlined. A null
 * body, missing details or a failed request show "No data found." instead.
 */
package ui.detail;

import android.graphics.Paint;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import net.ellazo.ApiClient;
import com.example.sports.tips.app.model.MatchListResponse;
import com.cyronor.dream.tips.ad.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class MatchDetailFragment extends Fragment {

    /**
     * Holds the request built in onCreateView, for match id "42" a device_id entry and matchId
     * "42"; its string form is sent in the "details" form field.
     */
    public JSONObject requestJson;
    public String matchId;
    public WebView matchWebView;
    public WebView team1WebView, team2WebView;
    public TextView team2PlayingText, team1PlayingText, noDataView;

    public MatchDetailFragment(String matchId) {
        this.matchId = matchId;
    }

    /**
     * Does nothing and returns false; NoLongClickListener calls it and ignores the result.
     */
    public static boolean suppressLongClick(View v) {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_match_detail, container, false);

        matchWebView = view.findViewById(R.id.webView);
        team1WebView = (WebView) view.findViewById(R.id.webViewTeam1);
        team2WebView = (WebView) view.findViewById(R.id.webViewTeam2);
        team2PlayingText = (TextView) view.findViewById(R.id.txtTeam2Plaing11);
        team1PlayingText = (TextView) view.findViewById(R.id.txtTeam1Plaing11);
        noDataView = (TextView) view.findViewById(R.id.txtNoData);

        // setOnLongClickListener marks the view long-clickable, so setLongClickable(false) must
        // come after it to keep long clicks off; only the main WebView gets this, not the two team
        // views.
        matchWebView.setOnLongClickListener(NoLongClickListener.INSTANCE);
        matchWebView.setLongClickable(false);

        // JavaScript is on for all three views, so scripts inside the server HTML run.
        team1WebView.getSettings().setJavaScriptEnabled(true);
        team2WebView.getSettings().setJavaScriptEnabled(true);
        matchWebView.getSettings().setJavaScriptEnabled(true);


        // The catch covers a JSONException from put and a null getActivity(); either way the view
        // is returned as inflated, with no request sent.
        try {
            requestJson = new JSONObject();
            requestJson.put("device_id", Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID));
            requestJson.put("matchId", matchId);

            // The call is asynchronous, so onCreateView returns first; Retrofit on Android runs
            // the callbacks on the main thread, where the views are updated.
            ApiClient.getInstance().getAppApi().getMatchDetails(requestJson.toString()).enqueue(new Callback<MatchListResponse>() {
                @Override
                public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {

                    MatchListResponse rBody = response.body();

                    // Only matchDetails decides between content and the no-data message; an error
                    // answer (null body) shows the message. The team fields and names are used as
                    // they arrive.
                    if (rBody != null && rBody.matchDetails != null) {

                        matchWebView.setVisibility(View.VISIBLE);
                        noDataView.setVisibility(View.GONE);
                        // The server HTML goes unescaped into the body, after a fixed head that
                        // declares the asset font and justified medium text.
                        matchWebView.loadDataWithBaseURL(null, "<html><head>"
                                + "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}"
                                + "</style></head>"
                                + "<body>"
                                + rBody.matchDetails.data
                                + "</body></html>", "text/html", "UTF-8", null);

                        // Neither branch changes the visibility of the team WebViews, only their
                        // content.
                        team1WebView.loadDataWithBaseURL(null, "<html><head>"
                                + "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}"
                                + "</style></head>"
                                + "<body>"
                                + rBody.matchDetails.team1Player
                                + "</body></html>", "text/html", "UTF-8", null);

                        team2WebView.loadDataWithBaseURL(null, "<html><head>"
                                + "<style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/Regular.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;}"
                                + "</style></head>"
                                + "<body>"
                                + rBody.matchDetails.team2Player
                                + "</body></html>", "text/html", "UTF-8", null);

                        // For a teamName1 of "Team A" the label reads "Team A Playing11"; a null
                        // name gives "null Playing11".
                        team1PlayingText.setText(rBody.teamName1 + " Playing11");
                        team2PlayingText.setText(rBody.teamName2 + " Playing11");

                        // OR-ing in the underline flag keeps the paint flags already set on each
                        // label.
                        team1PlayingText.setPaintFlags(team1PlayingText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        team2PlayingText.setPaintFlags(team2PlayingText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    } else {
                        matchWebView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        noDataView.setText("No data found.");
                    }
                }

                // A failed request shows the same message as an answer without details.
                @Override
                public void onFailure(Call<MatchListResponse> call, Throwable t) {
                    matchWebView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    noDataView.setText("No data found.");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

}
