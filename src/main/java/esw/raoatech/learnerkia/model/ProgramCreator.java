/*
 * Read-only holder for a program creator's first and last name; nothing here assigns either field.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;

public class ProgramCreator implements Serializable {
    private String firstname;
    private String lastname;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }
}
