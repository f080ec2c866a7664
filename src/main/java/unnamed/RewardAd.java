//SKEL
package unnamed;

public class RewardAd {
}
