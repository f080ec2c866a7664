// Stand-in for Compose foundation's BoxWithConstraintsScope (androidx.compose.foundation:foundation-layout), under a plain name.
package unnamed;

public interface ContentState {
}
