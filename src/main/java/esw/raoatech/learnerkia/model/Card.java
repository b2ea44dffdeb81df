package esw.raoatech.learnerkia.model;

public class Card {
    private int id;
    private String card_name;
    private String card_number;
    private String exp_date;

    public int getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getExp_date() {
        return exp_date;
    }
}
