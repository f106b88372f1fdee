/*
 * Shows a locked team from its intent: the "TeamType" extra becomes the title, and Glide loads the
 * image from the "Image" extra's url.
 */
package com.cyronor.dream.tips.ad.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyronor.dream.tips.ad.R;

/**
 * A locked team opened: its title ("TeamType") and its image ("Image").
 */
public class PrimeTamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prime_team);
        ((TextView) findViewById(R.id.txtTitle)).setText(getIntent().getStringExtra("TeamType"));
        // Glide.with(this) ties the load to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("Image")).into((ImageView) findViewById(R.id.imgTeam));
    }
}
