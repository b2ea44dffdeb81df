/*
 * Holds the access token; the tests send it back as "Bearer " plus the token.
 */
package esw.raoatech.learnerkia.responses;

public class LoginResponse {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }
}
