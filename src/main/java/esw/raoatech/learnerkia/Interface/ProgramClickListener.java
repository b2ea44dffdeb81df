/*
 * Callback that passes the Program whose item was clicked.
 */
package esw.raoatech.learnerkia.Interface;

import esw.raoatech.learnerkia.model.Program;

public interface ProgramClickListener {
    void onProgramClicked(Program program);
}
