// Stand-in for Compose UI LayoutCoordinates.localToRoot (androidx.compose.ui), under a plain name.
package unnamed;

public interface TextSelectionHolder {
    long toRootOffset(long offset);
}
