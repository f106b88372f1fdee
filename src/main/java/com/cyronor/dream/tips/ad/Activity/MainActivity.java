/*
 * The launcher screen. onCreate creates the process-wide OpenAds once and starts an app-open ad
 * load for the back button. It wires the name and channel lists so any row opens
 * LiveMatchListActivity, asks the main API for the app list, and sets up the promotion banner and
 * the privacy-policy link. Pressing back hands the finishing over to AppOpenAdManager instead of
 * closing at once.
 */
package com.cyronor.dream.tips.ad.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyronor.dream.tips.ad.Ads.OpenAds;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;
import com.example.sports.tips.app.model.AdsResponse;

import ads.open.AppOpenAdManager;
import app.adapter.AppAdapter;
import app.adapter.ChannelAdapter;
import app.adapter.NameAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import net.ellazo.ApiClient;

/**
 * The launcher: the name and channel lists, the app list, the Qureka banner and the privacy-policy
 * link. It starts the app-open ads, and shows one on back before the app closes.
 */
public class MainActivity extends Activity {

    /** One per process: it follows the app's start events from then on. */
    public static OpenAds openAds;
    /**
     * A new manager for each activity, but the loaded ad sits in its static appOpenAd, so every
     * instance shares it.
     */
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    public RecyclerView recyclerName, recyclerChannel, recyclerApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Because the field is static, the null check keeps a single OpenAds when MainActivity is
        // created again.
        if (openAds == null) {
            openAds = new OpenAds();
        }
        appOpenAdManager.loadAd(this);

        recyclerName = findViewById(R.id.recyclerName);
        recyclerChannel = findViewById(R.id.recyclerChannel);
        recyclerApps = findViewById(R.id.recyclerApps);
        recyclerName.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The click position is ignored: every name row and every channel row opens the same live
        // match list.
        recyclerName.setAdapter(new NameAdapter(this, position -> openLiveMatches()));
        recyclerChannel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerChannel.setAdapter(new ChannelAdapter(this, position -> openLiveMatches()));

        // "GET" with this package and an empty third argument asks for the app list; the answer
        // arrives later on the main thread.
        ApiClient.getInstance().getMainApi().getAds("GET", getPackageName(), "").enqueue(new Callback<AdsResponse>() {
            @Override
            public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
                // An error status, a missing body or a null apps list leaves recyclerApps without
                // an adapter, so that section shows nothing.
                if (response.body() != null && response.body().apps != null) {
                    recyclerApps.setAdapter(new AppAdapter(MainActivity.this, response.body().apps));
                }
            }

            @Override
            public void onFailure(Call<AdsResponse> call, Throwable t) {
                Constant.logError("Apps: " + t);
            }
        });

        Constant.showQurekaBanner(this, (ImageView) findViewById(R.id.imgQureka), (RelativeLayout) findViewById(R.id.loutQureka));
        findViewById(R.id.txtPolicy).setOnClickListener(v -> Constant.openPolicyLink(this));
    }

    public void openLiveMatches() {
        startActivity(new Intent(this, LiveMatchListActivity.class));
    }

    @Override
    public void onBackPressed() {
        // finish is passed as the callback rather than called, so the activity closes only when
        // AppOpenAdManager invokes it and stays open if it does not.
        appOpenAdManager.showAd(this, this::finish);
    }
}
