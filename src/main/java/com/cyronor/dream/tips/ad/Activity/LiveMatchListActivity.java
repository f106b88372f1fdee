/*
 * Shows the live match list. onCreate binds the progress bar, list and no-data text, then sends
 * the main API's getHomeData a JSON string holding the device's Android id. LiveMatchCallback,
 * given this activity, fills those public views from the answer. A JSONException while building
 * the request is only logged, so no request goes out and the screen keeps its initial layout.
 */
package com.cyronor.dream.tips.ad.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;

import app.livematch.LiveMatchCallback;
import net.ellazo.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live match list, filled by LiveMatchCallback from the HomeData answer.
 */
public class LiveMatchListActivity extends Activity {

    public ProgressBar probr;
    public RecyclerView recyclerLiveMatch;
    public TextView txtNoData;
    /** An ad row goes before every adFrequency-th match; it must not be 0. */
    public int adFrequency = 3;
    public Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_match_list);
        context = this;
        probr = findViewById(R.id.probr);
        recyclerLiveMatch = findViewById(R.id.recyclerLiveMatch);
        txtNoData = findViewById(R.id.txtNoData);

        try {
            JSONObject details = new JSONObject();
            details.put("device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            // enqueue returns at once and Retrofit delivers the callback on the main thread later,
            // so the list is still empty when onCreate ends.
            ApiClient.getInstance().getMainApi().getHomeData(details.toString()).enqueue(new LiveMatchCallback(this));
        } catch (JSONException e) {
            Constant.logError(e.toString());
        }
    }
}
