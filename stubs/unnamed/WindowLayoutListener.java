// Stand-in for AndroidX core's androidx.core.util.Consumer (androidx.core:core).
package unnamed;

public interface WindowLayoutListener {
    void accept(Object value);
}
