/*
 * Forwards paged interest requests to its own repository, with the token, page number and page
 * size passed on as given and no state kept between calls.
 */
package esw.raoatech.learnerkia.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import esw.raoatech.learnerkia.Repositories.InterestRepository;
import esw.raoatech.learnerkia.responses.GetInterestResponse;

public class InterestViewModel extends ViewModel {

    private InterestRepository repository;

    public InterestViewModel() {
        repository = new InterestRepository();
    }

    /**
     * Each call reaches the repository afresh; results are not held by the view model.
     */
    public LiveData<GetInterestResponse> getInterests(String token, int page, int pageSize) {
        return repository.getInterests(token, page, pageSize);
    }
}
