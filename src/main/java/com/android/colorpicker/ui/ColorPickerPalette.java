/*
 * Lays out round colour swatches in a table, `columns` per row, optionally followed by a "+" cell.
 * Tapping a swatch reports its colour to `colorSelectedListener`. `init` sets the swatch size,
 * column count and listener before `drawPalette` is called. `drawPalette` clears and rebuilds
 * every row on each call, ringing each swatch whose colour equals the selected one.
 */
package com.android.colorpicker.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import unnamed.ClickDispatcher2;
import unnamed.ColorPickerFragment;
import unnamed.OnColorSelectedListener;

public class ColorPickerPalette extends TableLayout {
    public OnColorSelectedListener colorSelectedListener;
    public ColorPickerFragment h;
    public int swatchLength;
    public int marginSize;
    public int columns = 4;
    public boolean showOverflow = true;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.swatchLength = (int) (48 * density);
        this.marginSize = (int) (4 * density);
    }

    public void init(int size, int columns, OnColorSelectedListener listener) {
        float density = getResources().getDisplayMetrics().density;
        // A size of 1 gives 64dp swatches with 8dp margins; any other value gives 48dp and 4dp.
        this.swatchLength = (int) ((size == 1 ? 64 : 48) * density);
        this.marginSize = (int) ((size == 1 ? 8 : 4) * density);
        this.columns = columns;
        this.colorSelectedListener = listener;
    }

    public void setShowOverflow(boolean show) {
        this.showOverflow = show;
    }

    public View createSwatch(int color, boolean checked) {
        ImageView swatch = new ImageView(getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        if (checked) {
            // The selection ring is white and as thick as the margin.
            circle.setStroke(this.marginSize, Color.WHITE);
        }
        swatch.setImageDrawable(circle);
        swatch.setOnClickListener(v -> {
            // The listener is read at click time, so one set after drawing still receives taps.
            if (this.colorSelectedListener != null) {
                this.colorSelectedListener.onColorSelected(color);
            }
        });
        return swatch;
    }

    public View.OnClickListener createOverflowListener() {
        return new ClickDispatcher2(5, this);
    }

    public void drawPalette(int selectedColor, int[] colors) {
        // Views are cleared before the null check, so a null array leaves the palette empty.
        removeAllViews();
        if (colors == null) {
            return;
        }
        TableRow row = null;
        // The overflow slot counts as a cell. For example, 6 colours in 4 columns with overflow
        // make 7 cells: a row of 4, then a row of 3 ending in "+".
        int count = colors.length + (this.showOverflow ? 1 : 0);
        for (int i = 0; i < count; i++) {
            // `columns` must be positive, since 0 makes the modulo throw `ArithmeticException`.
            if (i % this.columns == 0) {
                row = new TableRow(getContext());
                row.setGravity(Gravity.CENTER);
                addView(row);
            }
            View cell;
            if (i < colors.length) {
                // The match compares full ints, alpha included, and every duplicate of the
                // selected colour is ringed.
                cell = createSwatch(colors[i], colors[i] == selectedColor);
            } else {
                TextView more = new TextView(getContext());
                more.setText("+");
                more.setGravity(Gravity.CENTER);
                more.setOnClickListener(createOverflowListener());
                cell = more;
            }
            // Every cell, "+" included, is a square swatchLength wide with equal margins.
            TableRow.LayoutParams params = new TableRow.LayoutParams(this.swatchLength, this.swatchLength);
            params.setMargins(this.marginSize, this.marginSize, this.marginSize, this.marginSize);
            row.addView(cell, params);
        }
    }
}
