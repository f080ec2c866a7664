// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2-views-helper), EmojiTextWatcher; kept beside EditTextRefresher.
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;
    public EditTextRefresher initCallback;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    public static void setMode(EditText editText, int loadState) {
        applyLoadState(editText, loadState);
    }

    public static void applyLoadState(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            editText.invalidate();
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Empty in this stub, whereas the library's EmojiTextWatcher hands newly changed text to
     * EmojiCompat for emoji processing.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
