/*
 * Declares the POST endpoints that every Retrofit client built on it shares, with paths resolved
 * against that client's base URL. Three endpoints send form-encoded fields, and the match calls
 * pass a JSON string in "details". Two send a raw body labelled as JSON.
 */
package net.ellazo;

import com.example.sports.tips.app.model.AdsResponse;
import com.example.sports.tips.app.model.MatchListResponse;

import com.google.gson.JsonObject;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("GetMatchDetails")
    Call<MatchListResponse> getMatchDetails(@Field("details") String details);

    @FormUrlEncoded
    @POST("HomeData")
    Call<MatchListResponse> getHomeData(@Field("details") String details);


    /**
     * Ads.php takes the method name and the source and target package names as separate form
     * fields.
     */
    @FormUrlEncoded
    @POST("Ads.php")
    Call<AdsResponse> getAds(@Field("method") String method,
                                     @Field("from_pkg") String fromPkg,
                                     @Field("to_pkg") String toPkg);

    @Headers("Content-Type: application/json")
    @POST("upddt.php")
    Call<JsonObject> updateDeviceToken(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("ussd.php")
    Call<ResponseBody> sendUssd(@Body RequestBody requestBody);


}
