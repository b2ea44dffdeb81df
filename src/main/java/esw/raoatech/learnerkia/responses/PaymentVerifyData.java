/*
 * Wraps a PackageSubscriptionData under updatePackageSubscription. With a getter but no setter,
 * the value comes from the constructor or stays null.
 */
package esw.raoatech.learnerkia.responses;

public class PaymentVerifyData {
    private PackageSubscriptionData updatePackageSubscription;

    public PaymentVerifyData() {
    }

    public PaymentVerifyData(PackageSubscriptionData updatePackageSubscription) {
        this.updatePackageSubscription = updatePackageSubscription;
    }

    public PackageSubscriptionData getUpdatePackageSubscription() {
        return updatePackageSubscription;
    }

}
