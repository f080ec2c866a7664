// Stand-in for Jetpack Compose foundation ColumnScope (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public interface ColumnItemScope {
}
