/*
 * Callback that reports a clicked interest, passed as a plain string.
 */
package esw.raoatech.learnerkia.Interface;

public interface InterestClickListener {
    void onInterestClicked(String interest);
}
