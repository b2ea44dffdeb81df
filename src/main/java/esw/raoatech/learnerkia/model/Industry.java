/*
 * Pairs an identifier with a title. With no setters, both are fixed by the constructor, and the
 * empty constructor leaves both null.
 */
package esw.raoatech.learnerkia.model;

public class Industry {
    private String _id, title;

    public Industry() {
    }

    public Industry(String _id, String title) {
        this._id = _id;
        this.title = title;
    }

    public String get_id() {
        return _id;
    }

    public String getTitle() {
        return title;
    }
}
