/*
 * Darkens the whole view except for a round hole over the anchor view and draws a white ring
 * around that hole. The anchor comes from setAnchorView and is located again on every draw by
 * comparing window positions, so the hole follows it while both views share a window. Without an
 * attached anchor the dark layer covers everything.
 */
package com.jallevia.launcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A dimmed overlay that points at one switch of the control center settings with a highlighted
 * ring, to show where the control center is turned on.
 */
public class CenterSettingGuide extends FrameLayout {
    public View anchorView;
    public final Paint scrimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect anchorRect = new Rect();
    public final Path scrimPath = new Path();

    public CenterSettingGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        // An alpha of 0x99 keeps the dark layer partly see-through.
        scrimPaint.setColor(0x99000000);
        ringPaint.setColor(0xFFFFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 3 dp stroke converted to pixels.
        ringPaint.setStrokeWidth(3.0F * getResources().getDisplayMetrics().density);
    }

    public void setAnchorView(View anchor) {
        anchorView = anchor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A missing or detached anchor has no usable position, so only the plain dark layer is
        // drawn.
        if (anchorView == null || !anchorView.isAttachedToWindow()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), scrimPaint);
            return;
        }
        int[] anchorPos = new int[2];
        int[] selfPos = new int[2];
        anchorView.getLocationInWindow(anchorPos);
        getLocationInWindow(selfPos);
        // The difference of the two window positions gives the anchor's rectangle in this view's
        // coordinates.
        anchorRect.set(anchorPos[0] - selfPos[0], anchorPos[1] - selfPos[1], anchorPos[0] - selfPos[0] + anchorView.getWidth(), anchorPos[1] - selfPos[1] + anchorView.getHeight());
        // The radius is three quarters of the longer side: a 40 by 20 px anchor gives 30 px.
        float radius = Math.max(anchorRect.width(), anchorRect.height()) * 0.75F;
        scrimPath.reset();
        // Even-odd filling leaves the circle inside the full rectangle unfilled, which forms the
        // hole.
        scrimPath.setFillType(Path.FillType.EVEN_ODD);
        scrimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        scrimPath.addCircle(anchorRect.exactCenterX(), anchorRect.exactCenterY(), radius, Path.Direction.CW);
        canvas.drawPath(scrimPath, scrimPaint);
        canvas.drawCircle(anchorRect.exactCenterX(), anchorRect.exactCenterY(), radius, ringPaint);
    }
}
