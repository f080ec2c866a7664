/*
 * Routes every key click through onClick, which toggles the letter row for the up and down keys,
 * edits the shared searchInput for delete, and maps the remaining keys through letterFor before
 * appending and telling appsView. The view references are public fields set from outside, and
 * onClick uses quickKeyboardLayout and appsView without null checks, so those must be in place
 * before clicks arrive.
 */
package com.jallevia.launcher.allapps.search;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.AppsCustomizeTabHost;

/**
 * The drawer's letter keyboard: each letter key types into the drawer search field and brings the
 * drawer to the apps under that letter, as the A-Z ruler does; the pound key types '#', delete
 * removes the last character, and the up and down keys show and hide the row of letter keys.
 */
public class SearchKeyboardView extends FrameLayout implements View.OnClickListener {
    public AppsCustomizeTabHost tabHost;
    public AppsCustomizePagedView appsView;
    public View searchKeyboardContainer;
    public LinearLayout quickKeyboardLayout;
    public ImageButton quickKeyA, quickKeyB, quickKeyC, quickKeyD, quickKeyE, quickKeyF, quickKeyG, quickKeyH, quickKeyI, quickKeyJ, quickKeyK, quickKeyL, quickKeyM;
    public ImageButton quickKeyN, quickKeyO, quickKeyP, quickKeyQ, quickKeyR, quickKeyS, quickKeyT, quickKeyU, quickKeyV, quickKeyW, quickKeyX, quickKeyY, quickKeyZ;
    public ImageButton quickDownButton, quickUpButton, quickPoundButton, quickDeleteButton;
    public View quickFirstView, quickSecondView, quickThirdView;
    public TextView searchAppWebText;
    public ImageView searchButtonView;
    public EditText searchInput;

    public SearchKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageButton getQuickKeyboardDown() {
        return quickDownButton;
    }

    public ImageButton getQuickKeyboardUp() {
        return quickUpButton;
    }

    /**
     * Only the bottom padding is replaced; the other three sides keep their current values.
     */
    public void setInsert(int bottomInset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), bottomInset);
    }

    /**
     * The letter row is pushed to the side opposite the ruler: a ruler on the right gives START
     * gravity.
     */
    public void setRulerOnRight(boolean onRight) {
        if (quickKeyboardLayout != null) {
            quickKeyboardLayout.setGravity(onRight ? Gravity.START : Gravity.END);
        }
    }

    /**
     * Position in this array fixes the letter, so quickKeyC at index 2 yields 'A' + 2 = 'C'. Any
     * key that is neither a letter nor pound yields 0, which onClick treats as "no character".
     */
    public final char letterFor(View key) {
        ImageButton[] keys = {quickKeyA, quickKeyB, quickKeyC, quickKeyD, quickKeyE, quickKeyF, quickKeyG, quickKeyH, quickKeyI, quickKeyJ, quickKeyK, quickKeyL, quickKeyM,
                quickKeyN, quickKeyO, quickKeyP, quickKeyQ, quickKeyR, quickKeyS, quickKeyT, quickKeyU, quickKeyV, quickKeyW, quickKeyX, quickKeyY, quickKeyZ};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return (char) ('A' + i);
            }
        }
        return key == quickPoundButton ? '#' : 0;
    }

    @Override
    public void onClick(View v) {
        // The up and down keys are handled before the searchInput check, so the letter row can be
        // toggled even with no search field attached.
        if (v == quickDownButton) {
            quickKeyboardLayout.setVisibility(GONE);
            quickDownButton.setVisibility(GONE);
            quickUpButton.setVisibility(VISIBLE);
            return;
        }
        if (v == quickUpButton) {
            quickKeyboardLayout.setVisibility(VISIBLE);
            quickUpButton.setVisibility(GONE);
            quickDownButton.setVisibility(VISIBLE);
            return;
        }
        if (searchInput == null) {
            return;
        }
        Editable text = searchInput.getText();
        if (v == quickDeleteButton) {
            // Deleting on an empty field is skipped, since delete(-1, 0) would be out of range.
            if (text.length() > 0) {
                text.delete(text.length() - 1, text.length());
            }
            return;
        }
        char letter = letterFor(v);
        if (letter != 0) {
            text.append(letter);
            // The caret is moved to the end so the next appended key follows the typed text.
            searchInput.setSelection(text.length());
            // Pound goes through this same path, so the ruler is also sent "#".
            appsView.onRulerChanged(String.valueOf(letter));
        }
    }
}
