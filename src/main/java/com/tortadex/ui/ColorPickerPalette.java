/*
 * Palette that builds its own swatch views and overflow click listener, handing every swatch the
 * dialog fragment passed to init.
 */
package com.tortadex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ClickHandler3;
import unnamed.ColorPickerDialogFragment;
import unnamed.ColorSwatchView;

public class ColorPickerPalette extends com.android.colorpicker.ui.ColorPickerPalette {
    public ColorPickerDialogFragment owner;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * owner is set before the parent's init runs, and createSwatch passes it to each swatch, so
     * swatches built before init would get null.
     */
    public void init(int size, int columns, ColorPickerDialogFragment fragment) {
        this.owner = fragment;
        super.init(size, columns, fragment);
    }

    @Override
    public View createSwatch(int color, boolean checked) {
        return new ColorSwatchView(getContext(), color, checked, this.owner);
    }

    @Override
    public View.OnClickListener createOverflowListener() {
        return new ClickHandler3(6, this);
    }
}
