package esw.raoatech.learnerkia.ViewModels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import esw.raoatech.learnerkia.Database.LearnerkiaDatabase;
import esw.raoatech.learnerkia.Database.OfflineFileDao;
import esw.raoatech.learnerkia.model.OfflineFile;

import io.reactivex.Completable;

import java.util.List;

/**
 * Reads and writes the downloaded files table. Every method except saveFile queries the database
 * directly, so callers run them off the main thread; saveFile defers the insert until subscribed.
 */
public class OfflineFileViewModel extends AndroidViewModel {

    private OfflineFileDao dao;

    public OfflineFileViewModel(@NonNull Application application) {
        super(application);
        dao = LearnerkiaDatabase.getInstance(application).offlineFileDao();
    }

    public boolean doesFileExist(String program, String module, String name) {
        return dao.countFiles(program, module, name) > 0;
    }

    public int deleteFile(String program, String module, String name) {
        return dao.deleteFile(program, module, name);
    }

    public Completable saveFile(OfflineFile file) {
        return Completable.fromAction(() -> dao.insert(file));
    }

    public List<OfflineFile> getOfflineFiles() {
        return dao.getOfflineFiles();
    }

    public void nukeTable() {
        dao.nukeTable();
    }
}
