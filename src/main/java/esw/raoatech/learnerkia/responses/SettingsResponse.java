/*
 * Holds a single amount, kept as a string rather than a number.
 */
package esw.raoatech.learnerkia.responses;

public class SettingsResponse {
    private String amount;

    public String getAmount() {
        return amount;
    }
}
