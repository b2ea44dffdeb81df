/*
 * Single hook that receives an upload's progress as an integer percentage.
 */
package esw.raoatech.learnerkia.Interface;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);
}
