package app.callback;

import android.util.Log;

import com.cyronor.dream.tips.ad.Utils.Constant;
import com.example.sports.tips.app.model.AdsResponse;

import k.c0;
import k.d_2;
import k.f_2;

/**
 * Logs the outcome of an "ADD" report.
 */
public class AddResponseCallback implements f_2<AdsResponse> {

    @Override
    public void a(d_2<AdsResponse> call, c0<AdsResponse> response) {
        Log.d(Constant.adsLogTag, "ADD reported: " + (response.b != null));
    }

    @Override
    public void b(d_2<AdsResponse> call, Throwable t) {
        Constant.logError("ADD report failed: " + t);
    }
}
