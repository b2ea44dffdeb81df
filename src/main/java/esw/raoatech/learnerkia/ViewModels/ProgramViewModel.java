/*
 * Gives the UI one place to ask for programs, as paged lists or a single program, and sends every
 * request unchanged to a repository it creates in its constructor. No results are kept, so each
 * call asks the repository again.
 */
package esw.raoatech.learnerkia.ViewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import esw.raoatech.learnerkia.Repositories.ProgramRepository;
import esw.raoatech.learnerkia.responses.GetProgramResponse;
import esw.raoatech.learnerkia.responses.GetProgramsResponse;

public class ProgramViewModel extends ViewModel {

    private ProgramRepository repository;

    public ProgramViewModel() {
        repository = new ProgramRepository();
    }

    public LiveData<GetProgramsResponse> getTopPrograms(String token, int page, int pageSize) {
        return repository.getTopPrograms(token, page, pageSize);
    }

    public LiveData<GetProgramsResponse> getRegisteredPrograms(String token, int page, int pageSize) {
        return repository.getRegisteredPrograms(token, page, pageSize);
    }

    /**
     * This list is keyed by a search term, and unlike the other methods it takes no token.
     */
    public LiveData<GetProgramsResponse> getSearchedPrograms(String term, int page, int pageSize) {
        return repository.getSearchedPrograms(term, page, pageSize);
    }

    /**
     * Fetches a single program picked by its slug, not a page of them.
     */
    public LiveData<GetProgramResponse> getProgram(String token, String slug) {
        return repository.getProgram(token, slug);
    }
}
