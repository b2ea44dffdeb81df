/*
 * Read-only review entry holding a user string, the comment text and an integer rating, each
 * returned by its getter.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;

public class ProgramReview implements Serializable {
    private String user;
    private String comment;
    private int rating;

    public String getUser() {
        return user;
    }

    public String getComment() {
        return comment;
    }

    public int getRating() {
        return rating;
    }
}
