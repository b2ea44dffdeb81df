/*
 * Hands saved-card page requests from the UI to a repository that this view model builds itself,
 * passing the token, page and page size through unchanged.
 */
package esw.raoatech.learnerkia.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import esw.raoatech.learnerkia.Repositories.CardRepository;
import esw.raoatech.learnerkia.responses.GetCardsResponse;

public class CardViewModel extends ViewModel {

    private CardRepository repository;

    public CardViewModel() {
        repository = new CardRepository();
    }

    /**
     * Nothing is cached here, so each call goes to the repository again.
     */
    public LiveData<GetCardsResponse> getSavedCards(String token, int page, int pageSize) {
        return repository.getSavedCards(token, page, pageSize);
    }
}
