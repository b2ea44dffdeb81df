/*
 * Reply holding only a data string, read through getData.
 */
package esw.raoatech.learnerkia.responses;

public class PostReviewResponse {
    private String data;

    public String getData() {
        return data;
    }
}
