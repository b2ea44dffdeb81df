/*
 * Holds a card's numeric id and its number kept as a string.
 */
package esw.raoatech.learnerkia.model;

public class Card {
    private int id;
    private String card_number;

    public int getId() {
        return id;
    }

    public String getCard_number() {
        return card_number;
    }
}
