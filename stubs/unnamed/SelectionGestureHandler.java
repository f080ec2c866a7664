// Stand-in for Compose foundation's text selection gesture observer (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class SelectionGestureHandler {
    public final Object target;

    public SelectionGestureHandler(Object target) {
        this.target = target;
    }

    public void updateSelection(TextEditState value, long position, boolean isStartHandle, SelectionAdjuster adjustment) {
        SelectionController.applySelection((SelectionController) this.target, value, position, isStartHandle, false, adjustment, true);
    }
}
