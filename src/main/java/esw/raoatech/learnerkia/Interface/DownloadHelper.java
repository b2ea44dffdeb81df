/*
 * Three hooks for when a task starts, its integer progress as it runs, and its completion.
 */
package esw.raoatech.learnerkia.Interface;

public interface DownloadHelper {

    void whenExecutionStarts();

    void whileInProgress(int progress);

    void afterExecutionIsComplete();
}
