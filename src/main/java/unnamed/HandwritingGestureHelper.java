/*
 * Declares on an EditorInfo which stylus handwriting gestures the editor handles: select, delete,
 * their range forms, join or split, insert and remove space. Previews are enabled for only the
 * four select and delete kinds.
 */
package unnamed;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

public final class HandwritingGestureHelper {
    /**
     * Shared stateless instance; the method only writes to the EditorInfo it is given.
     */
    public static final HandwritingGestureHelper instance = new HandwritingGestureHelper();

    public final void applySupportedGestures(EditorInfo editorInfo) {
        editorInfo.setSupportedHandwritingGestures(CollectionUtil.listOf(new Class[]{
                SelectGesture.class,
                DeleteGesture.class,
                SelectRangeGesture.class,
                DeleteRangeGesture.class,
                JoinOrSplitGesture.class,
                InsertGesture.class,
                RemoveSpaceGesture.class
        }));

        // Previews cover a subset of the supported gestures; join or split, insert and remove
        // space run without a preview.
        editorInfo.setSupportedHandwritingGesturePreviews((java.util.Set) kotlin.collections.ArraysKt.toSet(new Class[]{
                SelectGesture.class,
                DeleteGesture.class,
                SelectRangeGesture.class,
                DeleteRangeGesture.class
        }));
    }
}
