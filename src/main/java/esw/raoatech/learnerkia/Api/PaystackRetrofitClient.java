package esw.raoatech.learnerkia.Api;

import android.os.Handler;
import android.os.Looper;

import esw.raoatech.learnerkia.BuildConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client for BuildConfig.PAYSTACK_BASE_URL. Callbacks are posted to the main thread, as
 * Retrofit does on a device.
 */
public class PaystackRetrofitClient {

    private static PaystackRetrofitClient mInstance;
    private Retrofit retrofit;

    private PaystackRetrofitClient() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BuildConfig.PAYSTACK_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    public static synchronized PaystackRetrofitClient getInstance() {
        if (mInstance == null) {
            mInstance = new PaystackRetrofitClient();
        }
        return mInstance;
    }

    public API getApi() {
        return retrofit.create(API.class);
    }
}
