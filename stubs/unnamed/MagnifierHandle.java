// Stand-in for Compose Foundation's PlatformMagnifier (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

public interface MagnifierHandle {
}
