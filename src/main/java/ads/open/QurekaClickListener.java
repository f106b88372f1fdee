/*
 * A click listener for a promotion row that opens the quiz link through Constant.openQurekaLink
 * with the stored activity, whatever view was clicked.
 */
package ads.open;

import android.app.Activity;
import android.view.View;

import com.cyronor.dream.tips.ad.Utils.Constant;

/**
 * Opens the Qureka quiz link from a Qureka ad row.
 */
public class QurekaClickListener implements View.OnClickListener {

    public final NativeAdLoader loader;
    public final Activity activity;

    public QurekaClickListener(NativeAdLoader loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Constant.openQurekaLink(activity);
    }
}
