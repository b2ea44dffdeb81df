/*
 * Holds one Retrofit instance for the Paystack service, built on the first getInstance call. The
 * method is synchronized so that two first calls made at the same moment can't build two clients.
 * Gson turns response bodies into objects.
 */
package esw.raoatech.learnerkia.Api;

import esw.raoatech.learnerkia.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for BuildConfig.PAYSTACK_BASE_URL.
 */
public class PaystackRetrofitClient {

    private static PaystackRetrofitClient mInstance;
    private Retrofit retrofit;

    private PaystackRetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.PAYSTACK_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized PaystackRetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new PaystackRetrofitClient();
        }
        return mInstance;
    }

    public API getApi() {
        // Retrofit builds a new API proxy on each call, so callers can keep the result or ask
        // again.
        return retrofit.create(API.class);
    }
}
