/*
 * Reply to a profile update: a message plus the full User object in data.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.User;

public class UpdateProfileResponse {
    private String message;
    private User data;

    public String getMessage() {
        return message;
    }

    public User getData() {
        return data;
    }
}
