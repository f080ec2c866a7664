/*
 * Puts the same bounds, as a RectF, into both the editor and handwriting bounds of a new
 * EditorBoundsInfo, and returns the builder for chaining.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class CursorAnchorInfoHelper {
    public static final CursorAnchorInfo.Builder withEditorBounds(CursorAnchorInfo.Builder builder, Bounds bounds) {
        EditorBoundsInfo newInfo = new EditorBoundsInfo.Builder()
                .setEditorBounds(FileUtils.toRectF(bounds))
                .setHandwritingBounds(FileUtils.toRectF(bounds))
                .build();
        return builder.setEditorBoundsInfo(newInfo);
    }
}
