/*
 * Course registration reply carrying only a message string.
 */
package esw.raoatech.learnerkia.responses;

public class RegisterCourseResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
