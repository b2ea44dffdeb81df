/*
 * Interest list reply with a total count kept apart from the data list; the interest-screen tests
 * expect no page request beyond this total.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Interest;

import java.util.List;

public class GetInterestResponse {
    private int total;
    private List<Interest> data;

    public int getTotal() {
        return total;
    }

    public List<Interest> getData() {
        return data;
    }
}
