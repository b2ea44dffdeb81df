/*
 * Innermost payment-init object, holding only the reference string.
 */
package esw.raoatech.learnerkia.responses;

public class PaymentInitAuthorization {
    private String reference;

    public String getReference() {
        return reference;
    }
}
