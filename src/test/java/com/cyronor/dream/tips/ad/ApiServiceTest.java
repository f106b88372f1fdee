package com.cyronor.dream.tips.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.sports.tips.app.model.AdsResponse;
import com.example.sports.tips.app.model.MatchListResponse;

import e.d.e.r;
import h.i0;
import h.l0;
import k.c0;
import k.d_2;
import k.f_2;
import net.ellazo.ApiClient;
import net.ellazo.ApiService;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ApiServiceTest extends AppHarness {

    /** Runs the call and answers its response, or the failure. */
    static <T> Object answer(d_2<T> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.L(new f_2<T>() {
            @Override
            public void a(d_2<T> c, c0<T> response) {
                result.set(response);
            }

            @Override
            public void b(d_2<T> c, Throwable t) {
                result.set(t);
            }
        });
        await(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    static <T> T body(d_2<T> call) throws InterruptedException {
        return ((c0<T>) answer(call)).b;
    }

    static i0 json(String text) {
        return new i0(null, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void formCallsReachTheServerThroughTheClient() throws Exception {
        ApiService main = ApiClient.getInstance().getMainApi(), app = ApiClient.getInstance().getAppApi();
        MatchListResponse home = body(main.getHomeData("{}"));
        assertEquals(4, home.cricketList.size());
        assertEquals("Mumbai", home.cricketList.get(0).team1Name);

        assertEquals(ApiClient.appUrl + "GetMatchDetails", app.getMatchDetails("{}").request.a);
        MatchListResponse details = body(app.getMatchDetails("{\"matchId\":\"m1\"}"));
        assertEquals("Chennai", details.teamName2);
        assertEquals(3, details.teamList.size());
        assertNull(body(app.getMatchDetails("{\"matchId\":\"none\"}")).matchDetails);

        AdsResponse ads = body(main.getAds("ADD", "from.pkg", "to.pkg"));
        assertEquals("Live Score", ads.apps.get(1).name);
        assertEquals("[to.pkg]", server.adds.toString());
    }

    @Test
    public void jsonBodyCallsSendTheirBody() throws Exception {
        ApiService main = ApiClient.getInstance().getMainApi();
        r token = body(main.updateDeviceToken(json("{\"token\":\"abc\"}")));
        assertEquals("abc", token.a.get("token").getAsString());
        l0 ussd = body(main.sendUssd(json("{\"code\":\"*123#\"}")));
        assertEquals("{\"code\":\"*123#\"}", ussd.string());
        assertEquals(2, server.bodies.size());
    }

    @Test
    public void anUnreachableServerIsAFailure() throws Exception {
        System.setProperty("api.server", "http://127.0.0.1:1");
        assertTrue(answer(ApiClient.getInstance().getMainApi().getHomeData("{}")) instanceof java.io.IOException);
    }
}
