package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;

public final class HandwritingGestureHelper {
    public static final HandwritingGestureHelper instance = new HandwritingGestureHelper();

    /**
     * Every gesture listed first is supported. Only the first four also get previews, so
     * join/split, insert and remove-space run without a preview.
     */
    public final void applySupportedGestures(EditorInfo editorInfo) {
        editorInfo.setSupportedHandwritingGestures(CollectionUtil.toList(new Class[]{
                SelectGestures.classOf(),
                DeleteGestures.classOf(),
                ErrorReporter2.classOf(),
                SelectRangeGestures.classOf(),
                JoinOrSplitGesture.class,
                InsertGesture.class,
                RemoveSpaceGesture.class
        }));

        editorInfo.setSupportedHandwritingGesturePreviews(ArrayConversions.toSet(new Class[]{
                SelectGestures.classOf(),
                DeleteGestures.classOf(),
                ErrorReporter2.classOf(),
                SelectRangeGestures.classOf()
        }));
    }
}
