/*
 * Reply carrying a single data string, read through getData.
 */
package esw.raoatech.learnerkia.responses;

public class FundWalletResponse {
    private String data;

    public String getData() {
        return data;
    }
}
