/*
 * Loads one page of interests for the given token and returns it as LiveData that starts empty and
 * is filled when the request completes. Status 200 to 205 sets the body, while any other status or
 * a failed request sets null. An observer therefore cannot tell an HTTP error from a network
 * failure.
 */
package esw.raoatech.learnerkia.Repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.responses.GetInterestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InterestRepository {

    private API apiService;

    public InterestRepository() {
        apiService = RetrofitClient.getInstance().getApi();
    }

    public LiveData<GetInterestResponse> getInterests(String token, int page, int pageSize) {
        MutableLiveData<GetInterestResponse> data = new MutableLiveData<>();

        Call<GetInterestResponse> call = apiService.getInterests(token, page, pageSize);
        call.enqueue(new Callback<GetInterestResponse>() {
            @Override
            public void onResponse(Call<GetInterestResponse> call, Response<GetInterestResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));


                } else {
                    // A 206 or 401, for example, lands here and is reported the same way as
                    // onFailure.
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetInterestResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }
}
