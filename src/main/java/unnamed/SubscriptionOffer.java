//SKEL
package unnamed;

public class SubscriptionOffer {
}
