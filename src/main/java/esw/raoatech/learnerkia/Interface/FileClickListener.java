/*
 * Callback that passes a clicked ProgramModuleFile along with a source string.
 */
package esw.raoatech.learnerkia.Interface;

import esw.raoatech.learnerkia.model.ProgramModuleFile;

public interface FileClickListener {
    void onFileClicked(ProgramModuleFile moduleFile, String source);
}
