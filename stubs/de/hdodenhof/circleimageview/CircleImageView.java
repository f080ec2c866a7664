// Stand-in for CircleImageView (de.hdodenhof:circleimageview).
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    public final RectF b = new RectF();

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            public void getOutline(View view, Outline outline) {
                // Fills the whole view, so a non-square view is clipped to an ellipse, unlike the
                // library's centered circle.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float radius = Math.min(w, h) / 2.0f;
        b.set(w / 2.0f - radius, h / 2.0f - radius, w / 2.0f + radius, h / 2.0f + radius);
    }
}
