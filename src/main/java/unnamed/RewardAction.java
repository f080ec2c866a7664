//SKEL
package unnamed;

public class RewardAction {
}
