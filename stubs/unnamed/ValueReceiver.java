// Stand-in for a Compose state setter (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public interface ValueReceiver {
    void accept(Object value);
}
