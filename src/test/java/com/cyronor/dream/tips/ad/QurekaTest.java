/*
 * Checks the Qureka promotion in two places. On MainActivity the banner steps through
 * Constant.roundImages, counting showings in the Qureka preference; a tap opens the quiz link, and
 * the banner is hidden when QurekaOnOff is false. QurekaOpenActivity shows one of
 * Constant.interstitialImages, opens the quiz when tapped and finishes on close.
 */
package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyronor.dream.tips.ad.Activity.MainActivity;
import com.cyronor.dream.tips.ad.Activity.QurekaOpenActivity;
import com.cyronor.dream.tips.ad.Utils.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

public class QurekaTest extends AppHarness {

    @Test
    public void bannerCyclesThroughTheRoundImagesAndOpensTheQuiz() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting MainActivity also starts one activity, which is taken off here so later taps
        // can be checked on their own.
        nextStarted();
        ImageView image = main.findViewById(R.id.imgQureka);
        RelativeLayout root = main.findViewById(R.id.loutQureka);
        // Showing n uses image n-1 and stores n: start-up is showing 1 with roundImages[0], and
        // each showQurekaBanner call moves one step further.
        for (int shown = 1; shown <= 5; shown++) {
            assertEquals(Constant.roundImages[shown - 1].intValue(), shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(shown, prefs().getInt("Qureka", 0));
            Constant.showQurekaBanner(main, image, root);
        }
        // the sixth showing starts over at the first image
        assertEquals(Constant.roundImages[0].intValue(), shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(1, prefs().getInt("Qureka", 0));

        root.performClick();
        assertEquals("https://quiz.example/", nextStarted().getDataString());
        // The tap reads QUREKA_ADS when it happens, so a value written after the banner was set up
        // is used by the next tap.
        prefs().preferences.edit().putString("QUREKA_ADS", "https://quiz.example/today").commit();
        root.performClick();
        assertEquals("https://quiz.example/today", nextStarted().getDataString());

        prefs().preferences.edit().putBoolean("QurekaOnOff", false).commit();
        Constant.showQurekaBanner(main, image, root);
        // The banner is made INVISIBLE, not GONE, so it keeps its space in the layout.
        assertEquals(View.INVISIBLE, root.getVisibility());
    }

    @Test
    public void promotionOpensTheQuizAndCloses() {
        QurekaOpenActivity promotion = Robolectric.buildActivity(QurekaOpenActivity.class).setup().get();
        ImageView image = promotion.findViewById(R.id.imgQureka);
        // Any member of interstitialImages is accepted, not one fixed image.
        assertTrue(java.util.Arrays.asList(Constant.interstitialImages)
                .contains(shadowOf(image.getDrawable()).getCreatedFromResId()));
        image.performClick();
        assertEquals("https://quiz.example/", nextStarted().getDataString());
        promotion.findViewById(R.id.btnClose).performClick();
        assertTrue(promotion.isFinishing());
    }
}
