/*
 * Serializable wrapper around a single extension string, exposed only through its getter.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;

public class ProgramModuleFileExtension implements Serializable {
    private String extension;

    public String getExtension() {
        return extension;
    }
}
