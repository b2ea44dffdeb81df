/*
 * Reply pairing a message with the registered organization user's id and email.
 */
package esw.raoatech.learnerkia.responses;

public class OrgRegisterResponse {
    private String message;
    private OrganizationRegisterUser data;

    public String getMessage() {
        return message;
    }

    public OrganizationRegisterUser getData() {
        return data;
    }
}
