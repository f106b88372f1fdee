package net.ellazo;

import com.example.sports.tips.app.model.AdsResponse;
import com.example.sports.tips.app.model.MatchListResponse;

import e.d.e.r;

import h.i0;
import h.l0;

import k.d_2;
import k.j0.a;
import k.j0.c_2;
import k.j0.e_2;
import k.j0.j_2;
import k.j0.m;

/**
 * Endpoint paths are relative. They resolve against the base URL of whichever instance creates the
 * service.
 */
public interface ApiService {

    /**
     * GetMatchDetails and HomeData take the same "details" string and return the same response
     * type.
     */
    @e_2
    @m("GetMatchDetails")
    d_2<MatchListResponse> getMatchDetails(@c_2("details") String details);

    @e_2
    @m("HomeData")
    d_2<MatchListResponse> getHomeData(@c_2("details") String details);


    @e_2
    @m("Ads.php")
    d_2<AdsResponse> getAds(@c_2("method") String method,
                                     @c_2("from_pkg") String fromPkg,
                                     @c_2("to_pkg") String toPkg);

    @j_2("Content-Type: application/json")
    @m("upddt.php")
    d_2<r> updateDeviceToken(@a i0 requestBody);

    @j_2("Content-Type: application/json")
    @m("ussd.php")
    d_2<l0> sendUssd(@a i0 requestBody);


}
