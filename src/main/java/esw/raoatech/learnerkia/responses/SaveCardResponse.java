/*
 * Card-saving reply carrying only a message string.
 */
package esw.raoatech.learnerkia.responses;

public class SaveCardResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
