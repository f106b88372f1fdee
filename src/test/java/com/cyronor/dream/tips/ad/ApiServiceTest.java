/*
 * Checks the Retrofit ApiService calls against the local ApiServer. Form-style calls on the main
 * and app APIs decode into the response models, JSON-body calls send their bodies, and a host that
 * cannot be reached surfaces as an IOException. answer turns an asynchronous call into its
 * Response or its Throwable by polling with await.
 */
package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.sports.tips.app.model.AdsResponse;
import com.example.sports.tips.app.model.MatchListResponse;

import apiserver.ApiServer;
import com.google.gson.JsonObject;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiServiceTest extends AppHarness {

    /** Runs the call and answers its response, or the failure. */
    static <T> Object answer(Call<T> call) throws InterruptedException {
        // An AtomicReference, because the anonymous callback can only capture effectively final
        // locals; set stores whichever outcome arrives.
        AtomicReference<Object> result = new AtomicReference<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                result.set(response);
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                result.set(t);
            }
        });
        // Retrofit posts the callback to the main looper, which await idles between sleeps, so the
        // result only appears inside that loop.
        await(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T body(Call<T> call) throws InterruptedException {
        // The cast is unchecked, so a network failure throws ClassCastException here and fails the
        // test.
        return ((Response<T>) answer(call)).body();
    }

    static RequestBody json(String text) {
        // OkHttp 3 argument order: the media type first, then the text.
        return RequestBody.create(MediaType.get("application/json"), text);
    }

    @Test
    public void formCallsReachTheServerThroughTheClient() throws Exception {
        ApiService main = ApiClient.getInstance().getMainApi(), app = ApiClient.getInstance().getAppApi();
        MatchListResponse home = body(main.getHomeData("{}"));
        assertEquals(4, home.cricketList.size());
        assertEquals("Mumbai", home.cricketList.get(0).team1Name);

        // request() builds the request without sending it, so this only checks that the path is
        // appended to ApiClient.appUrl.
        assertEquals(ApiClient.appUrl + "GetMatchDetails", app.getMatchDetails("{}").request().url().toString());
        MatchListResponse details = body(app.getMatchDetails("{\"matchId\":\"m1\"}"));
        assertEquals("Chennai", details.teamName2);
        assertEquals(3, details.teamList.size());
        assertNull(body(app.getMatchDetails("{\"matchId\":\"none\"}")).matchDetails);

        AdsResponse ads = body(main.getAds("ADD", "from.pkg", "to.pkg"));
        assertEquals("Live Score", ads.apps.get(1).name);
        // The server records the third argument of each "ADD" call, and startServer cleared that
        // list, so only "to.pkg" is left.
        assertEquals("[to.pkg]", server.adds.toString());
    }

    @Test
    public void jsonBodyCallsSendTheirBody() throws Exception {
        ApiService main = ApiClient.getInstance().getMainApi();
        JsonObject token = body(main.updateDeviceToken(json("{\"token\":\"abc\"}")));
        assertEquals("abc", token.get("token").getAsString());
        ResponseBody ussd = body(main.sendUssd(json("{\"code\":\"*123#\"}")));
        assertEquals("{\"code\":\"*123#\"}", ussd.string());
        // startServer cleared the bodies, so the count is just the two JSON calls above.
        assertEquals(2, server.bodies.size());
    }

    @Test
    public void anUnreachableServerIsAFailure() throws Exception {
        // Routed to port 1 instead of the server's port, the call fails, and answer returns the
        // IOException from onFailure.
        ApiServer.route(1);
        assertTrue(answer(ApiClient.getInstance().getMainApi().getHomeData("{}")) instanceof java.io.IOException);
    }
}
