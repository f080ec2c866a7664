/*
 * Immutable holder for a single TransformAnimation reference, set once at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final TransformAnimation delegate;

    public DelegateHolder(TransformAnimation delegate) {
        this.delegate = delegate;
    }
}
