/*
 * Opens one Room database file, learnerkia_db, with the offline_files table, built lazily and
 * shared through getInstance. The method is synchronized so that two callers arriving at once
 * can't build two instances.
 */
package esw.raoatech.learnerkia.Database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import esw.raoatech.learnerkia.model.OfflineFile;

/**
 * The app's one database. Queries are not allowed on the main thread.
 */
@Database(entities = {OfflineFile.class}, version = 1, exportSchema = false)
public abstract class LearnerkiaDatabase extends RoomDatabase {

    private static LearnerkiaDatabase instance;

    public abstract OfflineFileDao offlineFileDao();

    public static synchronized LearnerkiaDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is used so that the lasting instance doesn't keep an
            // activity alive.
            instance = Room.databaseBuilder(context.getApplicationContext(), LearnerkiaDatabase.class, "learnerkia_db")
                    .build();
        }
        return instance;
    }
}
