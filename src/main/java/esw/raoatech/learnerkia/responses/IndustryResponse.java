/*
 * Envelope holding the list of Industry objects in its data field.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Industry;

import java.util.List;

public class IndustryResponse {
    private List<Industry> data;

    public List<Industry> getData() {
        return data;
    }
}
