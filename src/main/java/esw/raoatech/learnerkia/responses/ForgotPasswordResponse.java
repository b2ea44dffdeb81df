/*
 * Reply carrying only a message string, read through getMessage.
 */
package esw.raoatech.learnerkia.responses;

public class ForgotPasswordResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
