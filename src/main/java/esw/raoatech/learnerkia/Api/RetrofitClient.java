/*
 * Holds one Retrofit instance for the main API, built on the first getInstance call; the sign-in,
 * recovery and program screens all share it. The method is synchronized so that two first calls at
 * once can't build two clients. Gson parses the bodies.
 */
package esw.raoatech.learnerkia.Api;

import esw.raoatech.learnerkia.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for BuildConfig.API_BASE_URL.
 */
public class RetrofitClient {

    private static RetrofitClient mInstance;
    private Retrofit retrofit;

    private RetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized RetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public API getApi() {
        // Retrofit builds a new API proxy on each call, so callers can keep the result or ask
        // again.
        return retrofit.create(API.class);
    }
}
