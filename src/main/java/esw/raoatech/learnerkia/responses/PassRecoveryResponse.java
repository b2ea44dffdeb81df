/*
 * Recovery reply carrying only a message string.
 */
package esw.raoatech.learnerkia.responses;

public class PassRecoveryResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
