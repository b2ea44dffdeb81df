/*
 * Profile of a user, as the learner-profile request returns it. Tests store the whole object in
 * Paper under CurrentUserData and read interests back from it; no field is set inside this class.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    /**
     * Integer id; the tests store it under UserId and expect 1 for the first learner registered
     * after a reset.
     */
    private int id;
    private String email;
    private String firstname;
    private String lastname;
    private String image;
    private String phone;
    /**
     * Date of birth as a raw string; this class enforces no format.
     */
    private String dob;
    private String gender;
    private String country;
    private String state;
    /**
     * Interest names as plain strings; after one interest is saved, the tests expect exactly
     * ["Data Analysis"] here.
     */
    private List<String> interest;
    /**
     * Wallet balance kept as a string, not a number.
     */
    private String wallet;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getImage() {
        return image;
    }

    public String getPhone() {
        return phone;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public List<String> getInterest() {
        return interest;
    }

    public String getWallet() {
        return wallet;
    }
}
