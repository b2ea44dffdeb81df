/*
 * Read-only record pairing a module name with a file name and that file's extension object. Each
 * field is exposed only through its getter and is never set in this class.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;

public class ProgramModuleFile implements Serializable {
    private String module;
    private String file;
    private ProgramModuleFileExtension extension;

    public String getModule() {
        return module;
    }

    public String getFile() {
        return file;
    }

    public ProgramModuleFileExtension getExtension() {
        return extension;
    }
}
