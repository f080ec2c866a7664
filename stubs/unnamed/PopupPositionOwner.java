// Stand-in for Compose UI's PopupLayout (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface PopupPositionOwner {
    PopupPositionProvider getPositionProvider();

    Object getParentLayoutDirection();
}
