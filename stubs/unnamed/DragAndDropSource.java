// Stand-in for Compose UI's DragAndDropManager (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface DragAndDropSource {
}
