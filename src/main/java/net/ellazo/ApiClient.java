/*
 * Creates one ApiClient per process through the synchronized getInstance. It builds three Retrofit
 * instances that share one lenient Gson converter setup and one OkHttpClient. Their base URLs come
 * from Constant when the class is initialized, plus a fixed address for the third. Callers get
 * ApiService proxies from the main or the app instance.
 */
package net.ellazo;

import com.cyronor.dream.tips.ad.Utils.Constant;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Both URLs are read once, at class initialization, so later changes in Constant do not reach
     * the clients.
     */
    public static final String mainUrl = Constant.getMainData();
    public static final String appUrl = Constant.getAppData();

    public static ApiClient instance;
    public Retrofit mainRetrofit,fantasyRetrofit ,appRetrofit;

    public static synchronized ApiClient getInstance() {
        if (instance == null)
            instance = new ApiClient();
        return instance;
    }

    public ApiClient() {

        // Gson instance shared by the three converter factories
        Gson gson = new GsonBuilder().setLenient().create();

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Rebuilds each request from itself and forwards it down the chain.
        Interceptor interceptor = chain -> {
            Request request = chain.request();
            // Keeping the same method and body makes the rebuilt request equal to the original, so
            // every call reaches the server unchanged.
            request = request.newBuilder().method(request.method(), request.body()).build();

            return chain.proceed(request);
        };
        clientBuilder.interceptors().add(interceptor);
        OkHttpClient client = clientBuilder.build();

        // Retrofit requires each base URL to end in a slash, as the fixed one below does; the
        // three builders differ only in their base URL.
        Retrofit.Builder mainBuilder = new Retrofit.Builder();
        mainBuilder.baseUrl(mainUrl);
        mainBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        mainBuilder.client(client);
        mainRetrofit = mainBuilder.build();


        Retrofit.Builder appBuilder = new Retrofit.Builder();
        appBuilder.baseUrl(appUrl);
        appBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        appBuilder.client(client);
        appRetrofit = appBuilder.build();

        final String fantasyUrl = "https://tips-api.example/api/api105/";
        Retrofit.Builder fantasyBuilder = new Retrofit.Builder();
        fantasyBuilder.baseUrl(fantasyUrl);
        fantasyBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        fantasyBuilder.client(client);
        fantasyRetrofit = fantasyBuilder.build();
    }

    /**
     * Retrofit api service*/
    public ApiService getMainApi() {
        // Each call asks Retrofit for a new ApiService proxy bound to the main base URL, and the
        // relative paths in ApiService resolve against it.
        return mainRetrofit.create(ApiService.class);
    }

    public ApiService getAppApi() {
        return appRetrofit.create(ApiService.class);
    }
}
