/*
 * Abstract AdBase subtype with no members of its own.
 */
package unnamed;

public abstract class RewardAd extends AdBase {
}
