// Stand-in for AndroidX Core's OnApplyWindowInsetsListener marker (androidx.core:core) under a plain name.
package unnamed;

public interface InsetsCallback {
}
