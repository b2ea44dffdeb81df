/*
 * Room DAO for the offline_files table, where the queries pick out a file by its program, module
 * and name together.
 */
package esw.raoatech.learnerkia.Database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import esw.raoatech.learnerkia.model.OfflineFile;

import java.util.List;

@Dao
public interface OfflineFileDao {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OfflineFile file);

    @Query("SELECT * FROM offline_files")
    List<OfflineFile> getOfflineFiles();

    /**
     * Counts the rows that match all three values; 0 means there are none.
     */
    @Query("SELECT COUNT(*) FROM offline_files WHERE program = :program AND module = :module AND name = :name")
    int countFiles(String program, String module, String name);

    /**
     * Returns the number of rows deleted, which is 0 when nothing matched.
     */
    @Query("DELETE FROM offline_files WHERE program = :program AND module = :module AND name = :name")
    int deleteFile(String program, String module, String name);

    @Query("DELETE FROM offline_files")
    void nukeTable();
}
