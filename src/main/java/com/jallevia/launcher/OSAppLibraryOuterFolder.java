/*
 * Draws a tile showing up to four app icons from items in a two by two grid, with the view's
 * content description as a title below it. A click opens the folder in x through a hidden
 * FolderIcon made on demand, and registers this view as that folder's update listener. updateItems
 * and u both replace items and redraw.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AppInfo;
import unnamed.AppLibraryUpdateListener;
import unnamed.FolderInfo;

/**
 * A category tile of the app library: the first four apps of its folder drawn in a two by two
 * grid. It follows the folder's content as the folder rearranges its items.
 */
public class OSAppLibraryOuterFolder extends FrameLayout implements AppLibraryUpdateListener, View.OnClickListener {
    public Launcher q;
    public FolderIcon folderIcon;
    public Runnable pendingOpen;
    public FolderInfo x;
    public View y;
    public final ArrayList<AppInfo> items = new ArrayList<>();
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public final Rect srcRect = new Rect();
    public final RectF dstRect = new RectF();
    public final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OSAppLibraryOuterFolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        q = Launcher.getLauncher(context);
        titlePaint.setColor(0xFFFFFFFF);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(12.0F * context.getResources().getDisplayMetrics().scaledDensity);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Opens only folders whose container is -200; other clicks do nothing.
        if (x.container != -200L) {
            return;
        }
        // Reuses the FolderIcon while x is unchanged and rebuilds it when x points at another
        // folder, removing the old one first.
        if (folderIcon == null || folderIcon.folderInfo != x) {
            removeView(folderIcon);
            folderIcon = FolderIcon.fromXml(R.layout.folder_icon, q, this, x);
            // Kept invisible but attached, so openFolder has an icon to open from while the tile
            // draws its own icons.
            folderIcon.setAlpha(0.0F);
            addView(folderIcon);
            folderIcon.folder.setupdateAppLibraryFolderListener(this);
        }
        q.openFolder(folderIcon);
    }

    public void updateItems(ArrayList<View> views) {
        items.clear();
        // Keeps only views tagged with an AppInfo, in view order.
        for (View view : views) {
            if (view.getTag() instanceof AppInfo) {
                items.add((AppInfo) view.getTag());
            }
        }
        invalidate();
    }

    public void u(ArrayList<AppInfo> apps) {
        items.clear();
        items.addAll(apps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each grid cell is half the smaller of the width and the height left after reserving 1.6
        // text heights for the title. Example: 200 by 230 with text size 30 gives min(200, 182) /
        // 2 = 91.
        float cell = Math.min(getWidth(), getHeight() - titlePaint.getTextSize() * 1.6F) / 2.0F;
        if (getContentDescription() != null) {
            // Centred on the grid's width, with the baseline 1.2 text heights below the grid.
            canvas.drawText(getContentDescription().toString(), cell, cell * 2.0F + titlePaint.getTextSize() * 1.2F, titlePaint);
        }
        float gap = cell * 0.1F;
        for (int i = 0; i < Math.min(4, items.size()); i++) {
            Bitmap icon = items.get(i).icon;
            if (icon == null) {
                continue;
            }
            // Index 0 to 3 maps to column i % 2 and row i / 2, so the fourth icon sits at (cell,
            // cell). Each icon is inset by a tenth of a cell on every side, and a null icon leaves
            // its slot empty.
            float x = (i % 2) * cell;
            float y = (i / 2) * cell;
            srcRect.set(0, 0, icon.getWidth(), icon.getHeight());
            dstRect.set(x + gap, y + gap, x + cell - gap, y + cell - gap);
            canvas.drawBitmap(icon, srcRect, dstRect, iconPaint);
        }
    }
}
