// Stand-in for AndroidX core's font loading listener (androidx.core:core) under a plain name.
package unnamed;

public interface FontLoadListener {
    void onChanged();
}
