/*
 * Holds a country's name, read-only through its single getter.
 */
package esw.raoatech.learnerkia.model;

public class Country {
    private String name;

    public String getName() {
        return name;
    }
}
