/*
 * Holds one mutable referral link string. It is set through the constructor or the setter, and the
 * getter reads it back unchanged.
 */
package esw.raoatech.learnerkia.helpers;

public class ReferralHelper {
    private String referralLink;

    public ReferralHelper() {
    }

    public ReferralHelper(String referralLink) {
        this.referralLink = referralLink;
    }

    // Setter Methods

    public void setReferralLink(String referralLink) {
        this.referralLink = referralLink;
    }

    // Getter Methods

    public String getReferralLink() {
        return referralLink;
    }

}
