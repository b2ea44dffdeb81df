/*
 * Fetches one page of transaction history for a token and exposes it as LiveData, set later by the
 * Retrofit callback. The value becomes the response body for status 200 to 205, and null for any
 * other status or a failed request. Each call builds a new LiveData, so callers must observe the
 * instance it returns.
 */
package esw.raoatech.learnerkia.Repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.responses.TransactionHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionRepository {

    private API apiService;

    public TransactionRepository() {
        apiService = RetrofitClient.getInstance().getApi();
    }

    public LiveData<TransactionHistoryResponse> getTransactions(String token, int page, int pageSize) {
        MutableLiveData<TransactionHistoryResponse> data = new MutableLiveData<>();

        Call<TransactionHistoryResponse> call = apiService.getTransactionHistory(token, page, pageSize);
        call.enqueue(new Callback<TransactionHistoryResponse>() {
            @Override
            public void onResponse(Call<TransactionHistoryResponse> call, Response<TransactionHistoryResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    // Any status outside 200 to 205, such as 401, ends here and looks to the
                    // observer like a network failure.
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<TransactionHistoryResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }
}
