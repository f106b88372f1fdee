package net.ellazo;

import com.cyronor.dream.tips.ad.Utils.Constant;

import e.d.e.a0;
import e.d.e.c0.o;
import e.d.e.j_2;
import e.d.e.x;

import h.c0;
import h.f0;
import h.o0.h.f_2;
import h.z;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import k.d0;
import k.i0.a.a;

/**
 * Lazily created singleton holding three Retrofit instances that share one gson and one HTTP
 * client.
 */
public class ApiClient {

    /**
     * Both URLs are read once, when the class initializes. Later values from Constant are not
     * picked up.
     */
    public static final String mainUrl = Constant.getMainData();
    public static final String appUrl = Constant.getAppData();

    public static ApiClient instance;
    public d0 mainRetrofit,fantasyRetrofit ,appRetrofit;

    /**
     * synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    public ApiClient() {

        // Gson instance shared by the three converter factories
        ArrayList<a0> factories = new ArrayList<>();
        ArrayList<a0> hierarchyFactories = new ArrayList<>();
        // Both source lists are empty, so every list stays empty. The reversed order only matters
        // if entries are added.
        ArrayList<a0> allFactories = new ArrayList<>(factories.size() + hierarchyFactories.size() + 3);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList<a0> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        j_2 gson = new j_2(o.m, e.d.e.c_2.IDENTITY, new HashMap<>(), false, false, false, true, false, true, false,
                x.DEFAULT, null, 2, 2, factories, hierarchyFactories, allFactories);

        c0.b_2 clientBuilder = new c0.b_2();
        // Rebuilds each request from itself and forwards it down the chain. The casts to f_2
        // assume every chain has that type; otherwise a ClassCastException is thrown.
        z interceptor = chain -> {
            f_2 f = (f_2) chain;
            f0 request = f.e_4;
            f0.a requestBuilder = new f0.a(request);
            requestBuilder.d(request.b, request.d);
            request = requestBuilder.a();

            f_2 chain1 = (f_2) chain;
            return chain1.b(request, chain1.b, chain1.c);
        };
        clientBuilder.d.add(interceptor);
        // One client is shared by all three base URLs.
        c0 client = new c0(clientBuilder);

        d0.b_2 mainBuilder = new d0.b_2();
        mainBuilder.a(mainUrl);
        // requireNonNull makes construction fail at once with "factory == null" if no converter
        // factory is returned.
        mainBuilder.d.add(Objects.requireNonNull(a.c(gson), "factory == null"));
        mainBuilder.c(client);
        mainRetrofit = mainBuilder.b();


        d0.b_2 appBuilder = new d0.b_2();
        appBuilder.a(appUrl);
        appBuilder.d.add(Objects.requireNonNull(a.c(gson), "factory == null"));
        appBuilder.c(client);
        appRetrofit = appBuilder.b();

        final String fantasyUrl = "https://tips-api.example/api/api105/";
        d0.b_2 fantasyBuilder = new d0.b_2();
        fantasyBuilder.a(fantasyUrl);
        fantasyBuilder.d.add(Objects.requireNonNull(a.c(gson), "factory == null"));
        fantasyBuilder.c(client);
        fantasyRetrofit = fantasyBuilder.b();
    }

    /**
     * Retrofit api service*/
    public ApiService getMainApi() {
        return mainRetrofit.b(ApiService.class);
    }

    public ApiService getAppApi() {
        return appRetrofit.b(ApiService.class);
    }
}
