// Stand-in for Material Components (com.google.android.material:material).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import unnamed.StartIconLayout;

public class TextInputLayout extends LinearLayout {
    public final StartIconLayout b;
    public final EndIcons c = new EndIcons();
    public final FrameLayout d;
    public final Indicators j = new Indicators();
    public boolean u0;
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        b = new StartIconLayout(context);
        d = new FrameLayout(context);
        addView(b);
        addView(d);
    }

    public EditText getEditText() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
        }
        return null;
    }

    public CharSequence getError() {
        return error;
    }

    /**
     * Shows the error through the EditText's own popup, while the library shows it as text under
     * the field.
     */
    public void setError(CharSequence error) {
        this.error = error;
        EditText editText = getEditText();
        if (editText != null) {
            editText.setError(error);
        }
    }

    public CharSequence getHint() {
        EditText editText = getEditText();
        return editText != null ? editText.getHint() : null;
    }

    /**
     * Always null, while the library returns the placeholder set on it.
     */
    public CharSequence getPlaceholderText() {
        return null;
    }

    public int getCounterMaxLength() {
        return -1;
    }

    public CharSequence getCounterOverflowDescription() {
        return null;
    }

    public static final class Indicators {
        public AppCompatTextView y;
    }

    public static final class EndIcons {
        public final EndIcon b = new EndIcon();

        public EndIcon a() {
            return b;
        }
    }

    public static final class EndIcon {
        public void m(Object info) {
        }

        public void n(AccessibilityEvent event) {
        }
    }
}
