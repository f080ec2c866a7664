// Stand-in for Compose UI's PopupPositionProvider (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface PopupPositionProvider {
    long calculatePosition(AnchorBounds anchorBounds, long windowSize, Object layoutDirection, long popupContentSize);
}
