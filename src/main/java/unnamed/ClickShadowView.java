/*
 * A view that draws nothing; it reads its blur size from resources and reports an extra size of
 * three times that blur, truncated to int, so a blur of 8.5 gives 25.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.model.x.launcher.R;

public final class ClickShadowView extends View {
    public final float shadowBlur;

    public ClickShadowView(Context context) {
        super(context);
        new Paint(Paint.FILTER_BITMAP_FLAG).setColor(Color.BLACK);
        this.shadowBlur = getResources().getDimension(R.dimen.blur_size_click_shadow);
        getResources().getDimension(R.dimen.click_shadow_high_shift);
    }

    public int getExtraSize() {
        return (int) (this.shadowBlur * 3.0f);
    }

    @Override
    public final void onDraw(Canvas canvas) {
    }
}
