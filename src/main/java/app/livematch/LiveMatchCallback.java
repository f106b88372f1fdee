/*
 * Handles the Retrofit answer for the live match list shown on a LiveMatchListActivity. Matches in
 * the body are split by startDate into upcoming and past matches, and the past ones are reversed.
 * The two lists are then joined, null ad slots are inserted, and the result goes to a new
 * MatchAdapter on the activity's recyclerLiveMatch. An empty list, a null body or a failed call
 * each hide the progress bar and show the no-data text.
 */
package app.livematch;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyronor.dream.tips.ad.Activity.LiveMatchListActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;

import app.adapter.MatchAdapter;
import app.model.Match;
import com.example.sports.tips.app.model.MatchListResponse;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveMatchCallback implements Callback<MatchListResponse> {

    public final LiveMatchListActivity activity;

    public LiveMatchCallback(LiveMatchListActivity myclass) {
        this.activity = myclass;
    }

    @Override
    public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {

        // When response.body() is null (an error answer), the progress bar is hidden and the no-data
        // text is shown.
        MatchListResponse matchListResponse = response.body();
        if (matchListResponse != null) {
            activity.probr.setVisibility(View.GONE);
            if (matchListResponse.cricketList != null && matchListResponse.cricketList.size() > 0) {
                activity.recyclerLiveMatch.setVisibility(View.VISIBLE);
                activity.txtNoData.setVisibility(View.GONE);

                activity.recyclerLiveMatch.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

                ArrayList<Match> upcomingList = new ArrayList<>();
                ArrayList<Match> finishList = new ArrayList<>();
                ArrayList<Match> sorted_matches = new ArrayList<>();
                ArrayList<Match> sorted_list_with_ads = new ArrayList<>();


                // A start after now makes a match upcoming; a start equal to or before now counts
                // it as finished.
                for (int i = 0; i < matchListResponse.cricketList.size(); i++) {
                    long millis = Constant.parseDateToMillis("yyyy-MM-dd HH:mm:ss", matchListResponse.cricketList.get(i).startDate);
                    if (millis > System.currentTimeMillis()) {
                        upcomingList.add(matchListResponse.cricketList.get(i));
                    } else {
                        finishList.add(matchListResponse.cricketList.get(i));
                    }
                }
                // Reversing puts the finished match that is last in the server's list first;
                // upcoming matches keep the server's order and come before all finished ones.
                Collections.reverse(finishList);
                sorted_matches.addAll(upcomingList);
                sorted_matches.addAll(finishList);
                // a null entry marks an ad slot before every adFrequency-th match
                for (int i = 0; i < sorted_matches.size(); i++) {
                    // With adFrequency 3 and five matches the list becomes null, m0, m1, m2, null,
                    // m3, m4, so it starts with an ad slot whenever there is a match; an
                    // adFrequency of 0 throws ArithmeticException here.
                    if (i % activity.adFrequency == 0) {
                        sorted_list_with_ads.add(null);
                    }
                    sorted_list_with_ads.add(sorted_matches.get(i));
                }


                // A new adapter is created on every response, replacing any earlier one.
                MatchAdapter matchAdapter = new MatchAdapter(activity.context, sorted_list_with_ads);
                activity.recyclerLiveMatch.setAdapter(matchAdapter);
                // Keeps up to 50 off-screen rows bound before they go back to the recycled pool.
                activity.recyclerLiveMatch.setItemViewCacheSize(50);


            } else {

                activity.recyclerLiveMatch.setVisibility(View.GONE);
                activity.txtNoData.setVisibility(View.VISIBLE);
                activity.txtNoData.setText("Oops! No Matches Live As Of Now!");

            }

        } else {
            Log.d("response", "Fail");
            activity.probr.setVisibility(View.GONE);
            activity.txtNoData.setVisibility(View.VISIBLE);
            activity.txtNoData.setText("Oops! No Matches Live As Of Now!");
        }
    }

    @Override
    public void onFailure(Call<MatchListResponse> call, Throwable t) {
        // Hides the progress bar and shows the no-data text, as for an error answer.
        Log.e("Livematchresponsds", "Fails");
        activity.probr.setVisibility(View.GONE);
        activity.txtNoData.setVisibility(View.VISIBLE);
        activity.txtNoData.setText("Oops! No Matches Live As Of Now!");
    }
}
