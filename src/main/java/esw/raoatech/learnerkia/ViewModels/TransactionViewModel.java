/*
 * Passes paged transaction history requests through to a repository the view model creates, with
 * token, page and page size handed on unchanged.
 */
package esw.raoatech.learnerkia.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import esw.raoatech.learnerkia.Repositories.TransactionRepository;
import esw.raoatech.learnerkia.responses.TransactionHistoryResponse;

public class TransactionViewModel extends ViewModel {

    private TransactionRepository repository;

    public TransactionViewModel() {
        repository = new TransactionRepository();
    }

    /**
     * No caching happens here, so each call asks the repository again.
     */
    public LiveData<TransactionHistoryResponse> getTransactions(String token, int page, int pageSize) {
        return repository.getTransactions(token, page, pageSize);
    }
}
