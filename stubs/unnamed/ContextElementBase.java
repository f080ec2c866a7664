// Stand-in for Kotlin's AbstractCoroutineContextElement (kotlin-stdlib), under a plain name.
package unnamed;

public abstract class ContextElementBase implements ContextElement {
    public final ContextKey key;

    public ContextElementBase(ContextKey key) {
        this.key = key;
    }

    public ContextKey getKey() {
        return this.key;
    }

    @Override
    public Object get(Object key) {
        return key == this.key ? this : null;
    }
}
