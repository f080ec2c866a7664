/*
 * Stores an int colour, shows it as a small circle in the preference's widget area, and opens a
 * picker dialog on click. `d` is the single write path: it stores, persists, redraws the circle
 * and notifies the list. The dialog builds a fresh `ColorPickerLayout` each time and hands its
 * colour to `d` only when OK is pressed and the change listener accepts it.
 */
package com.android.colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ColorPickerPreference extends Preference {
    public int value = ColorPickerLayout.DEFAULT_COLOR;
    public boolean e;
    /**
     * When true, `f()` shows the hex field; `e` likewise decides whether the alpha slider is
     * shown.
     */
    public boolean f = true;
    public ImageView previewView;

    public ColorPickerPreference(Context context) {
        this(context, null);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreferenceClickListener(preference -> {
            f();
            return true;
        });
    }

    @Override
    public Object onGetDefaultValue(TypedArray a, int index) {
        // Reads the default from the XML attribute as an int, falling back to black.
        return a.getInt(index, ColorPickerLayout.DEFAULT_COLOR);
    }

    @Override
    public void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // A restore reads the persisted int, with the current value as fallback; otherwise an
        // Integer default is used, and any other default keeps the current value.
        d(restorePersistedValue ? getPersistedInt(this.value) : defaultValue instanceof Integer ? (Integer) defaultValue : this.value);
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        View widget = view.findViewById(android.R.id.widget_frame);
        if (widget instanceof android.view.ViewGroup) {
            android.view.ViewGroup frame = (android.view.ViewGroup) widget;
            // Clearing first means rebinding after `notifyChanged` replaces the circle instead of
            // adding another.
            frame.removeAllViews();
            this.previewView = new ImageView(getContext());
            int size = (int) (28 * getContext().getResources().getDisplayMetrics().density);
            frame.addView(this.previewView, size, size);
            frame.setVisibility(View.VISIBLE);
            updatePreview();
        }
    }

    public void updatePreview() {
        // `previewView` is null until the view is bound, so values set earlier only show on the
        // next bind.
        if (this.previewView != null) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(this.value);
            this.previewView.setImageDrawable(circle);
        }
    }

    public void d(int color) {
        this.value = color;
        // Writes to storage only when the preference is persistent and has a key; the value and
        // preview update either way.
        if (isPersistent() && getKey() != null) {
            persistInt(color);
        }
        updatePreview();
        // Triggers a rebind, which rebuilds the preview circle.
        notifyChanged();
    }

    public void f() {
        ColorPickerLayout layout = new ColorPickerLayout(getContext(), null);
        layout.setAlphaSliderVisible(this.e);
        layout.hexEdit.setVisibility(this.f ? View.VISIBLE : View.GONE);
        // Called after the alpha setting, so when `e` is false a stored translucent value opens as
        // opaque.
        layout.setColor(this.value);
        new AlertDialog.Builder(getContext()).setTitle(getTitle()).setView(layout).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            int color = layout.getColor();
            // A listener returning false vetoes the change; Cancel leaves the value untouched.
            if (callChangeListener(color)) {
                d(color);
            }
        }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
