/*
 * Interest-saving reply carrying only a message string.
 */
package esw.raoatech.learnerkia.responses;

public class SaveInterestResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
