/*
 * Holds one AdaptiveActivity in a final field for the code that uses it.
 */
package unnamed;

public final class AdaptiveActivityHolder {
    public final AdaptiveActivity delegate;

    public AdaptiveActivityHolder(AdaptiveActivity delegate) {
        this.delegate = delegate;
    }
}
