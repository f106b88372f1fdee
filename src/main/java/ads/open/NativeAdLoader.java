package ads.open;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.cyronor.dream.tips.ad.R;
import com.cyronor.dream.tips.ad.Utils.Constant;

import com.cyronor.dream.tips.ad.Utils.AppPreferences;

import java.util.ArrayList;
import java.util.Random;

/**
 * Loads native ads into a shared cache, fills the ad views, and picks Qureka images for the
 * fallback rows.
 */
public class NativeAdLoader {

    /** The cache holds the latest loaded ad. */
    public static ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public void loadAd(Activity activity) {
        NativeAd.load(activity, AppPreferences.getInstance().getString(Constant.nativeKey), new AdRequest.Builder().build(),
                new AdLoadCallback<NativeAd>() {
                    @Override
                    public void onAdLoaded(NativeAd ad) {
                        nativeAds.clear();
                        nativeAds.add(ad);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(Constant.adsLogTag, "native Failed");
                    }
                });
    }

    public void populateAd(NativeAd ad, View adView) {
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(ad.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(ad.getBody());
    }

    /**
     * Shows a Qureka image: a round one for the tiny ad type, a full one for the others.
     */
    public void loadQurekaImage(Activity activity, View root, TextView title, ImageView image, String adType) {
        Integer[] images = adType.equalsIgnoreCase(Constant.tinyAdType) ? Constant.roundImages : Constant.interstitialImages;
        Glide.with(activity).asDrawable().load(images[new Random().nextInt(images.length)]).into(image);
    }
}
