// Stand-in for Compose UI's PointerInputModifierNode (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface PointerInputHandler {
    void processPointerEvent(PointerEventBatch event, LoadPhase pass, long bounds);

    void dispatchPendingChanges();

    default void onConfigurationChange() {
    }
}
