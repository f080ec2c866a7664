// Stand-in for Kotlin's SynchronizedLazyImpl (kotlin-stdlib, kotlin.Lazy), under a plain name.
package unnamed;

public final class LazyValue {
    private Action initializer;
    private Object value;

    public LazyValue(Action initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
