/*
 * Carries one notification as five plain strings: id, title, brief text, type and date. Each
 * string has a getter and setter that read or replace the field without any checks.
 */
package esw.raoatech.learnerkia.model;

public class Notification {
    /**
     * All five fields are strings, including the date and the type, so nothing is parsed or
     * validated here. A caller must interpret their formats.
     */
    private String notification_id, notification_title, notification_brief, notification_type, notification_date;

    /**
     * Leaves every field null until the setters fill them.
     */
    public Notification() {}

    /**
     * Arguments are stored in declaration order. Every parameter is a String, so swapping two of
     * them still compiles without error.
     */
    public Notification(String notification_id, String notification_title, String notification_brief, String notification_type, String notification_date) {
        this.notification_id = notification_id;
        this.notification_title = notification_title;
        this.notification_brief = notification_brief;
        this.notification_type = notification_type;
        this.notification_date = notification_date;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public void setNotification_id(String notification_id) {
        this.notification_id = notification_id;
    }

    public String getNotification_title() {
        return notification_title;
    }

    public void setNotification_title(String notification_title) {
        this.notification_title = notification_title;
    }

    public String getNotification_brief() {
        return notification_brief;
    }

    public void setNotification_brief(String notification_brief) {
        this.notification_brief = notification_brief;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public void setNotification_type(String notification_type) {
        this.notification_type = notification_type;
    }

    public String getNotification_date() {
        return notification_date;
    }

    public void setNotification_date(String notification_date) {
        this.notification_date = notification_date;
    }
}
