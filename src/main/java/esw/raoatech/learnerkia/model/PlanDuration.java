/*
 * One purchasable length of an OrgPlan: an id, a length as free text, and a whole-number price.
 * All three are fixed at construction, since no setters exist.
 */
package esw.raoatech.learnerkia.model;

public class PlanDuration {
    private String _id;
    private String timeLength;
    private long price;

    public PlanDuration() {
    }

    public PlanDuration(String _id, String timeLength, long price) {
        this._id = _id;
        this.timeLength = timeLength;
        this.price = price;
    }

    public String get_id() {
        return _id;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public long getPrice() {
        return price;
    }
}
