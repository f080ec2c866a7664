/*
 * Exposes DelegateBase's delegate through DelegateSource, and clone returns duplicate() rather
 * than Object's field copy.
 */
package unnamed;

public final class DelegatingWrapper extends DelegateBase implements DelegateSource {
    public DelegatingWrapper(DelegateValue message) {
        super(message);
    }


    @Override
    public final DelegateValue getDelegate() {
        return this.delegate;
    }

    @Override
    public final Object clone() {
        return super.duplicate();
    }
}
