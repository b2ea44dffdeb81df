/*
 * Reply holding a single data string and nothing else to read.
 */
package esw.raoatech.learnerkia.responses;

public class DeleteCardResponse {
    private String data;

    public String getData() {
        return data;
    }
}
