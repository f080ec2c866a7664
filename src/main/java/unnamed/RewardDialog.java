//SKEL
package unnamed;

public class RewardDialog {
}
