/*
 * Fetches a page of the user's saved cards and hands the result back as LiveData. getSavedCards
 * returns an empty LiveData at once and sets it later from the Retrofit callback. The value
 * becomes the response body on status 200 to 205, or null on any other status or a failed request,
 * so observers see null for every kind of failure.
 */
package esw.raoatech.learnerkia.Repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.responses.GetCardsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardRepository {

    private API apiService;

    public CardRepository() {
        apiService = RetrofitClient.getInstance().getApi();
    }

    public LiveData<GetCardsResponse> getSavedCards(String token, int page, int pageSize) {
        MutableLiveData<GetCardsResponse> data = new MutableLiveData<>();

        Call<GetCardsResponse> call = apiService.getSavedCards(token, page, pageSize);
        call.enqueue(new Callback<GetCardsResponse>() {
            @Override
            public void onResponse(Call<GetCardsResponse> call, Response<GetCardsResponse> response) {
                // setValue needs the main thread, which is where Retrofit on Android delivers this
                // callback.
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetCardsResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }
}
