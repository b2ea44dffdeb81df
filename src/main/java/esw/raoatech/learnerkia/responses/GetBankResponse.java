/*
 * Holds a bank name and an account number, both as plain strings.
 */
package esw.raoatech.learnerkia.responses;

public class GetBankResponse {
    private String bank;
    private String account_number;

    public String getBank() {
        return bank;
    }

    public String getAccount_number() {
        return account_number;
    }
}
