/*
 * A widget-picker cell that shows a widget's preview image, its title and its size in cells. Its
 * child views are looked up once inflation finishes, bind stores the item and sets the preview,
 * refresh fills the two text views from the stored item, and release clears everything so the cell
 * can be reused.
 */
package com.jallevia.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.x.launcher.R;

import unnamed.LazyHolder;
import unnamed.WidgetItem;

public class WidgetCell extends LinearLayout {
    public int iconSize;
    public int cellSize;
    public WidgetItem item;
    public ImageView previewView;
    public TextView nameView;
    public TextView dimsView;

    public WidgetCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both sizes start at 96 dp converted to pixels, e.g. 288 px at density 3.
        cellSize = iconSize = (int) (getResources().getDisplayMetrics().density * 96.0f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        previewView = findViewById(R.id.widget_preview);
        nameView = findViewById(R.id.widget_name);
        dimsView = findViewById(R.id.widget_dims);
    }

    public int getCellSize() {
        return cellSize;
    }

    public void setCellSize(int size) {
        cellSize = iconSize = size;
    }

    public void bind(WidgetItem item, LazyHolder holder) {
        this.item = item;
        // The item is also set as the view tag, which click handlers read back.
        setTag(item);
        // With no provider, or with a zero preview resource id, the preview view keeps whatever
        // image it already had.
        if (item.providerInfo != null && item.providerInfo.previewImage != 0) {
            previewView.setImageResource(item.providerInfo.previewImage);
        }
    }

    public void refresh() {
        nameView.setText(item.title);
        // Written height first, then width, joined by a multiplication sign.
        dimsView.setText(item.cellHeight + " \u00d7 " + item.cellWidth);
    }

    public void release() {
        item = null;
        previewView.setImageDrawable(null);
        nameView.setText(null);
        dimsView.setText(null);
    }
}
