// Stand-in for protobuf-lite's message builder base (com.google.protobuf:protobuf-javalite internals), under a plain name.
package unnamed;

public abstract class DelegateBase implements Cloneable {
    public final DelegateValue delegate;

    public DelegateBase(DelegateValue delegate) {
        this.delegate = delegate;
    }

    public Object duplicate() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
