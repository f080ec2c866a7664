//SKEL
package unnamed;

public class RewardCallback {
}
