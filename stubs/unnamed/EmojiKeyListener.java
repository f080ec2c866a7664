// Stand-in for AndroidX Emoji2's EmojiKeyListener (androidx.emoji2:emoji2-views-helper).
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements android.text.method.KeyListener {
    public final android.text.method.KeyListener keyListener;

    public EmojiKeyListener(android.text.method.KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Unlike Emoji2, which first tries emoji-aware deletion for delete keys, this only passes
        // the key on.
        return this.keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return this.keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return this.keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        this.keyListener.clearMetaKeyState(view, content, states);
    }
}
