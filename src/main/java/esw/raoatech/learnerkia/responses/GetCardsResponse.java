/*
 * Page of saved cards; the total is a separate field and is not derived from the list's size.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Card;

import java.util.List;

public class GetCardsResponse {
    private int total;
    private List<Card> data;

    public int getTotal() {
        return total;
    }

    public List<Card> getData() {
        return data;
    }
}
