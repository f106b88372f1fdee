package com.cyronor.dream.tips.ad.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;

import java.util.Random;

/**
 * The full-screen Qureka promotion shown when no app-open ad is ready. A tap opens the quiz;
 * closing it ends the app when it was shown on the way out ("BACK_ADS").
 */
public class QurekaOpenActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qureka_open);
        ImageView image = findViewById(R.id.imgQureka);
        image.setImageResource(Constant.interstitialImages[new Random().nextInt(Constant.interstitialImages.length)]);
        image.setOnClickListener(v -> Constant.openQurekaLink(this));
        findViewById(R.id.btnClose).setOnClickListener(v -> {
            if (getIntent().getBooleanExtra("BACK_ADS", false)) {
                finishAffinity();
            } else {
                finish();
            }
        });
    }
}
