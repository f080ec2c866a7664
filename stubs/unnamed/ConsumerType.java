// Stand-in for AndroidX WindowManager's consumer adapter type (androidx.window:window) under a plain name.
package unnamed;

public final class ConsumerType {
    public final Class type;

    public ConsumerType(Class type) {
        this.type = type;
    }
}
