//SKEL
package unnamed;

public interface RewardListener {
}
