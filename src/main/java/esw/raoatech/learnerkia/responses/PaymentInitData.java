/*
 * Middle layer of the payment-init reply; its data holds the authorization object.
 */
package esw.raoatech.learnerkia.responses;

public class PaymentInitData {
    private PaymentInitAuthorization data;

    public PaymentInitAuthorization getData() {
        return data;
    }
}
