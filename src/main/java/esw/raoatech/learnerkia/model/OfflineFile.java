/*
 * Records one downloaded file: the three key fields, where the local copy lives, a thumbnail, a
 * type and the source URL. Being Serializable, a record can pass between screens as an intent
 * extra. Its equals and hashCode use only the key fields, which match the table's primary key.
 */
package esw.raoatech.learnerkia.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * One downloaded module file. A program, module and file name identify it, so saving the same
 * file again replaces its row.
 */
@Entity(tableName = "offline_files", primaryKeys = {"program", "module", "name"})
public class OfflineFile implements Serializable {
    @NonNull
    private String program;
    @NonNull
    private String module;
    @NonNull
    private String name;
    // Absolute path of the local copy; the viewer opens the file from this path.
    private String location;
    private String thumbnail;
    private String type;
    // Remote address the copy was downloaded from.
    private String url;

    public OfflineFile(@NonNull String program, @NonNull String module, @NonNull String name, String location, String thumbnail, String type, String url) {
        this.program = program;
        this.module = module;
        this.name = name;
        this.location = location;
        this.thumbnail = thumbnail;
        this.type = type;
        this.url = url;
    }

    @NonNull
    public String getProgram() {
        return program;
    }

    @NonNull
    public String getModule() {
        return module;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    // Location, thumbnail, type and url are ignored, so a record with a different path still
    // equals one with the same program, module and name.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineFile)) return false;
        OfflineFile that = (OfflineFile) o;
        return program.equals(that.program) && module.equals(that.module) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(program, module, name);
    }
}
