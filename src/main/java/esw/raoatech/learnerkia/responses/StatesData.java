/*
 * Inner object of the states reply, holding the list of State entries.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.State;

import java.util.List;

public class StatesData {
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
