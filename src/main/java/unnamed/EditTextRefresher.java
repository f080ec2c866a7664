/*
 * Keeps an EditText only through a WeakReference, and on every onUpdate call passes whatever the
 * reference still holds, with mode 1, to TextWatcherAdapter.setMode.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

final public class EditTextRefresher extends ChangeCallback {
    public final WeakReference textRef;

    public EditTextRefresher(EditText view) {
        this.textRef = new WeakReference(view);
    }

    @Override
    public final void onUpdate() {
        TextWatcherAdapter.setMode((EditText) this.textRef.get(), 1);
    }
}
