/*
 * Only logs the result of an ads report: whether a parsed body came back, or the failure.
 */
package app.callback;

import android.util.Log;

import com.cyronor.dream.tips.ad.Utils.Constant;
import com.example.sports.tips.app.model.AdsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Logs the outcome of an "ADD" report.
 */
public class AddResponseCallback implements Callback<AdsResponse> {

    @Override
    public void onResponse(Call<AdsResponse> call, Response<AdsResponse> response) {
        // Retrofit also lands here on an HTTP error status, where body() is null, so the log reads
        // false.
        Log.d(Constant.adsLogTag, "ADD reported: " + (response.body() != null));
    }

    @Override
    public void onFailure(Call<AdsResponse> call, Throwable t) {
        Constant.logError("ADD report failed: " + t);
    }
}
