/*
 * Invite reply carrying only a message string.
 */
package esw.raoatech.learnerkia.responses;

public class InviteResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
