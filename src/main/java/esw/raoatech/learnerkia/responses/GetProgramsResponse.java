/*
 * Programs reply pairing a total count with the list in data; the count is not computed from the
 * list.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Program;

import java.util.List;

public class GetProgramsResponse {
    private int total;
    private List<Program> data;

    public int getTotal() {
        return total;
    }

    public List<Program> getData() {
        return data;
    }
}
