// Stand-in for Jetpack Compose runtime's nested-composition counter handle (androidx.compose.runtime), under a plain name.
package unnamed;

public interface NestingHandle {
    void start();

    void release();
}
