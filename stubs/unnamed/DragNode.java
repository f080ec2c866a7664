// Stand-in for Compose UI's DragAndDropNode (androidx.compose.ui:ui), under a plain name.
package unnamed;

import java.util.ArrayList;

public class DragNode {
    public final ArrayList<DragNode> children = new ArrayList<>();

    public void onStarted(TaggedValue event) {
    }

    public boolean onDrop(TaggedValue event) {
        return false;
    }

    public void onEntered(TaggedValue event) {
    }

    public void onExited(TaggedValue event) {
    }

    public void onMoved(TaggedValue event) {
    }

    public void onEnded(TaggedValue event) {
    }
}
