/*
 * Holds one bank account's bank, number, holder name and code as read-only strings; no method in
 * the class sets them.
 */
package esw.raoatech.learnerkia.model;

public class Bank {
    private String bank;
    private String account_number;
    private String account_name;
    private String code;

    public String getBank() {
        return bank;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getCode() {
        return code;
    }
}
