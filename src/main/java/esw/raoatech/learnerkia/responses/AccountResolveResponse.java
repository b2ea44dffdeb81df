/*
 * Outer envelope whose data field holds the account-resolve details object.
 */
package esw.raoatech.learnerkia.responses;

public class AccountResolveResponse {
    private AccountResolveData data;

    public AccountResolveData getData() {
        return data;
    }
}
