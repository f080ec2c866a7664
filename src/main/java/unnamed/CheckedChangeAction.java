/*
 * Checked-change listener that copies the button's new checked state into the shortcut editor's
 * checked field; the kind argument is ignored.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeAction implements CompoundButton.OnCheckedChangeListener {
    public final ShortcutEditor editor;

    public CheckedChangeAction(int kind, ShortcutEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        editor.checked = isChecked;
    }
}
