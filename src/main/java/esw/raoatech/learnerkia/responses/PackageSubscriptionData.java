/*
 * Holds one package subscription record as six strings: record id, organization, package,
 * duration, subscription date and reference. Each string has a getter and setter that read or
 * replace it without checks.
 */
package esw.raoatech.learnerkia.responses;

import com.google.gson.annotations.SerializedName;

public class PackageSubscriptionData {
    private String _id;
    private String organization;
    /**
     * Gson reads and writes this field under the JSON key package. The key cannot be used as the
     * field name because package is a reserved Java word.
     */
    @SerializedName("package")
    private String the_package;
    /**
     * Duration and dateSubscribed are plain strings, so their formats are whatever the source data
     * uses.
     */
    private String duration;
    private String dateSubscribed;
    private String reference;

    public PackageSubscriptionData() {
    }

    /**
     * All six parameters are strings, so a wrong argument order compiles silently.
     */
    public PackageSubscriptionData(String _id, String organization, String the_package, String duration, String dateSubscribed, String reference) {
        this._id = _id;
        this.organization = organization;
        this.the_package = the_package;
        this.duration = duration;
        this.dateSubscribed = dateSubscribed;
        this.reference = reference;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getThe_package() {
        return the_package;
    }

    public void setThe_package(String the_package) {
        this.the_package = the_package;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDateSubscribed() {
        return dateSubscribed;
    }

    public void setDateSubscribed(String dateSubscribed) {
        this.dateSubscribed = dateSubscribed;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
