// Stand-in for Jetpack Compose foundation RowScope (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public interface RowItemScope {
}
