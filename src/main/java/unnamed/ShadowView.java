/*
 * Draws a soft, blurred, rounded-rectangle shadow of translucent black, inset on each side by a
 * blur radius of 8 dp.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public final class ShadowView extends View {
    public final int shadowRadius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ShadowView(Context context) {
        super(context);
        // On density 2.0 the radius is 16 px, so getExtraSize gives 32 px, the room on both sides
        // that the blur needs.
        shadowRadius = (int) (8 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0x40000000);
        paint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
    }

    public int getExtraSize() {
        return shadowRadius * 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shape is inset by the radius so the blur, which spreads past the shape's edge, stays
        // inside the view. The corner radius equals the blur radius.
        canvas.drawRoundRect(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius, shadowRadius, shadowRadius, paint);
    }
}
