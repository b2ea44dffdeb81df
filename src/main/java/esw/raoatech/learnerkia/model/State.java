/*
 * Holds one state's name, read through its single getter; not Serializable.
 */
package esw.raoatech.learnerkia.model;

public class State {
    private String name;

    public String getName() {
        return name;
    }
}
