/*
 * Describes one dashboard card: an id, three texts and two int values, all fixed when the card is
 * built.
 */
package esw.raoatech.learnerkia.model;

public class DashboardCard {
    private int id;
    private String title;
    private String description;
    private String button;
    private int image;
    private int color;

    /**
     * Four Strings come before two ints in a fixed order; swapping two arguments of the same type
     * still compiles, so callers must keep this order.
     */
    public DashboardCard(int id, String title, String description, String button, int image, int color) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.button = button;
        this.image = image;
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButton() {
        return button;
    }

    public int getImage() {
        return image;
    }

    public int getColor() {
        return color;
    }
}
