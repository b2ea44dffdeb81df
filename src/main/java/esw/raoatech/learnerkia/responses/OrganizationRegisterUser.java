/*
 * Serializable pair of an _id string and an email, each read through its getter; this id is a
 * string, unlike the integer id on User.
 */
package esw.raoatech.learnerkia.responses;

import java.io.Serializable;

public class OrganizationRegisterUser implements Serializable {
    private String _id;
    private String email;

    public String get_id() {
        return _id;
    }

    public String getEmail() {
        return email;
    }
}
