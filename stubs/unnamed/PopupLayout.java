// Stand-in for Compose UI's PopupLayout (androidx.compose.ui:ui), under a plain name: no popup window is shown, so a new position has nothing to move.
package unnamed;

public class PopupLayout {
    public PositionProvider positionProvider;

    public void setPositionProvider(PositionProvider positionProvider) {
        this.positionProvider = positionProvider;
    }

    public void updatePosition() {
    }
}
