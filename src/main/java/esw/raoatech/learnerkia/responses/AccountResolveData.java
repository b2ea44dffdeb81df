/*
 * Holds one account name string, read through getAccount_name.
 */
package esw.raoatech.learnerkia.responses;

public class AccountResolveData {
    private String account_name;

    public String getAccount_name() {
        return account_name;
    }
}
