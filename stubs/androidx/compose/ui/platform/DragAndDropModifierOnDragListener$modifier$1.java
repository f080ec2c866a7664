// Stand-in for Jetpack Compose UI DragAndDropModifierOnDragListener's modifier element (androidx.compose.ui:ui); plain.
package androidx.compose.ui.platform;

public final class DragAndDropModifierOnDragListener$modifier$1 {
    public final Object owner;

    public DragAndDropModifierOnDragListener$modifier$1(Object owner) {
        this.owner = owner;
    }
}
