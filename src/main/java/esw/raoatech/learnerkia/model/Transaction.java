/*
 * One transaction-history entry whose type, amount and creation time are all kept as strings, so
 * the amount is not a number here.
 */
package esw.raoatech.learnerkia.model;

public class Transaction {
    private String transaction_type;
    private String amount;
    private String created_at;

    public String getTransaction_type() {
        return transaction_type;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }
}
