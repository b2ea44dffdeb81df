/*
 * Registration reply holding a single data string.
 */
package esw.raoatech.learnerkia.responses;

public class RegisterResponse {
    private String data;

    public String getData() {
        return data;
    }
}
