// Stand-in for AndroidX WindowManager (androidx.window:window), WindowBackend, under a plain name.
package unnamed;

public interface IntegrityClient {
}
