/*
 * Shows one match from the "matchID", "team1Name" and "team2Name" extras. The title pairs the two
 * team names, and two fragments each build a page in the same container. The two tabs switch which
 * of those pages is visible, starting on the details.
 */
package com.cyronor.dream.tips.ad.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyronor.dream.tips.ad.R;

import ui.detail.MatchDetailFragment;
import ui.detail.TeamPreviewFragment;

/**
 * One match: the match details and team preview tabs.
 */
public class PredicationDetailsActivity extends Activity {

    public static ProgressDialog progressDialog;
    public TextView tabDetail, tabPreview;
    public View detailView, previewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predication_details);
        // A missing extra is joined as the text "null", so both names absent gives the title "null
        // vs null".
        setTitle(getIntent().getStringExtra("team1Name") + " vs " + getIntent().getStringExtra("team2Name"));
        String matchId = getIntent().getStringExtra("matchID");

        ViewGroup container = findViewById(R.id.container);
        detailView = new MatchDetailFragment(matchId).show(this, container);
        previewView = new TeamPreviewFragment(matchId).show(this, container);
        tabDetail = findViewById(R.id.tabDetail);
        tabPreview = findViewById(R.id.tabPreview);
        tabDetail.setOnClickListener(v -> showTab(tabDetail, detailView, tabPreview, previewView));
        tabPreview.setOnClickListener(v -> showTab(tabPreview, previewView, tabDetail, detailView));
        showTab(tabDetail, detailView, tabPreview, previewView);
    }

    /**
     * Keeps exactly one page visible and one tab selected. GONE rather than INVISIBLE means the
     * hidden page takes no room in the shared container.
     */
    public void showTab(TextView tab, View page, TextView otherTab, View otherPage) {
        tab.setSelected(true);
        otherTab.setSelected(false);
        page.setVisibility(View.VISIBLE);
        otherPage.setVisibility(View.GONE);
    }
}
