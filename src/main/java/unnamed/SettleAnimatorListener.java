//SKEL
package unnamed;

public class SettleAnimatorListener {
}
