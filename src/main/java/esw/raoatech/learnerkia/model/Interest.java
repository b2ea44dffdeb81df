/*
 * Holds an interest's name, read-only through its single getter.
 */
package esw.raoatech.learnerkia.model;

public class Interest {
    private String name;

    public String getName() {
        return name;
    }
}
