/*
 * Single-method interface whose onRewarded takes no arguments and returns nothing.
 */
package unnamed;

public interface RewardCallback {
    void onRewarded();
}
