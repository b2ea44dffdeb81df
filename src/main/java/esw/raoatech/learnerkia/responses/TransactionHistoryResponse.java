/*
 * History reply with a total count and a list of Transaction entries; the count is a separate
 * field, not the list's size.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Transaction;

import java.util.List;

public class TransactionHistoryResponse {
    private int total;
    private List<Transaction> data;

    public int getTotal() {
        return total;
    }

    public List<Transaction> getData() {
        return data;
    }
}
