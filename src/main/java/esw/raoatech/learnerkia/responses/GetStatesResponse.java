/*
 * Envelope whose data field nests a StatesData object holding the state list.
 */
package esw.raoatech.learnerkia.responses;

public class GetStatesResponse {
    private StatesData data;

    public StatesData getData() {
        return data;
    }
}
