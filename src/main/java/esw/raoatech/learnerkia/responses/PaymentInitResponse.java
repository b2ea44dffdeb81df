/*
 * Outer payment-init envelope; the reference is reached as getData().getData().getReference().
 */
package esw.raoatech.learnerkia.responses;

public class PaymentInitResponse {
    private PaymentInitData data;

    public PaymentInitData getData() {
        return data;
    }
}
