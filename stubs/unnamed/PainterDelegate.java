// Stand-in for Jetpack Compose UI VectorComponent (androidx.compose.ui:ui), under a plain name: it draws through the scope's draw block.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PainterDelegate {
    public final ParcelableSnapshotMutableState colorFilterState = new ParcelableSnapshotMutableState(null);
    public Object onInvalidate;

    public PainterDelegate(ImageSource root) {
    }

    public void draw(DrawScope2 drawScope, float alpha, PaintSpec colorFilter) {
        drawScope.block.draw(null, colorFilter);
    }
}
