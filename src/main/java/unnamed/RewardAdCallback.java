//SKEL
package unnamed;

public class RewardAdCallback {
}
