/*
 * Verification reply pairing a message with a PaymentVerifyData object in its data field.
 */
package esw.raoatech.learnerkia.responses;

public class PaymentVerifyResponse {
    private String message;
    private PaymentVerifyData data;

    public String getMessage() {
        return message;
    }

    public PaymentVerifyData getData() {
        return data;
    }
}
