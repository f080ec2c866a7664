/*
 * Folder-name text field that ties keyboard and rename behaviour to its host. When it loses focus
 * it sets the host window to keep the soft keyboard hidden, and a back key seen before the IME
 * commits the folder rename.
 */
package com.jallevia.launcher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.EditText;

public class FolderEditText extends EditText {
    public Folder folder;
    /**
     * Must be set by the owner; without it, losing focus leaves the keyboard mode unchanged.
     */
    public Activity hostActivity;

    public FolderEditText(Context context) {
        super(context);
    }

    public FolderEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FolderEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        if (!z) {
            Activity hostActivity = this.hostActivity;
            if (hostActivity != null) {
                hostActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        }
        super.onFocusChanged(z, i, rect);
    }

    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        // Back key ends editing the folder name
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            this.folder.commitRename();
        }
        return super.onKeyPreIme(i, keyEvent);
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
    }
}
