// Stand-in for Compose runtime's invalidatable scope (androidx.compose.runtime), under a plain name.
package unnamed;

public interface Invalidatable {
    void invalidate();
}
