// Stand-in for AndroidX Emoji2's EmojiInputConnection (androidx.emoji2:emoji2-views-helper).
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

/**
 * Unlike Emoji2, deletions here skip emoji-aware handling.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditorInfo editorInfo, InputConnection connection, EditText editText) {
        super(connection, false);
        this.editText = editText;
    }
}
