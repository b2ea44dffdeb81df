/*
 * Holds one Retrofit instance for the country service, built on the first getInstance call. The
 * method is synchronized so that two first calls made at the same moment can't build two clients.
 * Gson turns response bodies into objects.
 */
package esw.raoatech.learnerkia.Api;

import esw.raoatech.learnerkia.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for BuildConfig.COUNTRY_BASE_URL.
 */
public class CountryRetrofitClient {

    private static CountryRetrofitClient mInstance;
    private Retrofit retrofit;

    private CountryRetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.COUNTRY_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized CountryRetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new CountryRetrofitClient();
        }
        return mInstance;
    }

    public API getApi() {
        // Retrofit builds a new API proxy on each call, so callers can keep the result or ask
        // again.
        return retrofit.create(API.class);
    }
}
