/*
 * Gathers the program requests in one class, each turning a single Retrofit call into LiveData.
 * Every method creates a fresh MutableLiveData, queues its call and returns straight away. When
 * the call finishes, the value becomes the response body for status 200 to 205, or null for any
 * other status or a failed request. Nothing is cached, so two calls with the same arguments make
 * two requests. Only the top, single and registered program calls send a token; the full list and
 * search do not.
 */
package esw.raoatech.learnerkia.Repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import esw.raoatech.learnerkia.Api.API;
import esw.raoatech.learnerkia.Api.RetrofitClient;
import esw.raoatech.learnerkia.responses.GetProgramResponse;
import esw.raoatech.learnerkia.responses.GetProgramsResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProgramRepository {

    /**
     * Taken from the shared RetrofitClient instance when the repository is built and reused by
     * every method.
     */
    private API apiService;

    public ProgramRepository() {
        apiService = RetrofitClient.getInstance().getApi();
    }

    /**
     * page and pageSize are passed unchanged to the API call; this method adds no paging logic of
     * its own.
     */
    public LiveData<GetProgramsResponse> getTopPrograms(String token, int page, int pageSize) {
        MutableLiveData<GetProgramsResponse> data = new MutableLiveData<>();

        Call<GetProgramsResponse> call = apiService.getTopPrograms(token, page, pageSize);

        call.enqueue(new Callback<GetProgramsResponse>() {
            @Override
            public void onResponse(Call<GetProgramsResponse> call, Response<GetProgramsResponse> response) {
                // The range is inclusive: 200 and 205 set the body, while 206 or 304 set null.
                if(response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                }
                else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetProgramsResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }

    /**
     * Fetches one program by slug and sets the body on 200 to 205, or null otherwise.
     */
    public LiveData<GetProgramResponse> getProgram(String token, String slug) {
        MutableLiveData<GetProgramResponse> data = new MutableLiveData<>();
        // The slug is sent as given; the response type here is the single-program
        // GetProgramResponse, not the list type the other methods use.
        Call<GetProgramResponse> call = apiService.getProgram(token, slug);
        call.enqueue(new Callback<GetProgramResponse>() {
            @Override
            public void onResponse(Call<GetProgramResponse> call, Response<GetProgramResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetProgramResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }

    /**
     * Sends no token, unlike getTopPrograms and getRegisteredPrograms.
     */
    public LiveData<GetProgramsResponse> getAllPrograms(int page, int pageSize) {
        MutableLiveData<GetProgramsResponse> data = new MutableLiveData<>();

        Call<GetProgramsResponse> call = apiService.getAllPrograms(page, pageSize);

        call.enqueue(new Callback<GetProgramsResponse>() {
            @Override
            public void onResponse(Call<GetProgramsResponse> call, Response<GetProgramsResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetProgramsResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }

    /**
     * term is passed straight to searchPrograms with no trimming or empty check here, so an empty
     * term still sends a request.
     */
    public LiveData<GetProgramsResponse> getSearchedPrograms(String term, int page, int pageSize) {
        MutableLiveData<GetProgramsResponse> data = new MutableLiveData<>();

        Call<GetProgramsResponse> call = apiService.searchPrograms(term, page, pageSize);

        call.enqueue(new Callback<GetProgramsResponse>() {
            @Override
            public void onResponse(Call<GetProgramsResponse> call, Response<GetProgramsResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetProgramsResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }

    /**
     * Backed by the API's getRegisteredCourses call, not by a method named after programs.
     */
    public LiveData<GetProgramsResponse> getRegisteredPrograms(String token, int page, int pageSize) {
        MutableLiveData<GetProgramsResponse> data = new MutableLiveData<>();

        Call<GetProgramsResponse> call = apiService.getRegisteredCourses(token, page, pageSize);

        call.enqueue(new Callback<GetProgramsResponse>() {
            @Override
            public void onResponse(Call<GetProgramsResponse> call, Response<GetProgramsResponse> response) {
                if (response.code() >= 200 && response.code() <= 205) {
                    // A successful status with an empty body also sets null, the same value a
                    // failure gives.
                    data.setValue(response.body());
                    Log.d("RepoLog", String.valueOf(response.body()));
                } else {
                    data.setValue(null);
                }
            }

            @Override
            public void onFailure(Call<GetProgramsResponse> call, Throwable t) {
                data.setValue(null);
                Log.d("RepoLog", t.getMessage());
            }
        });

        return data;
    }
}
