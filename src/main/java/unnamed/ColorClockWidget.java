/*
 * A launcher widget whose container holds a centered 48 sp TextClock that fills it, with
 * card-rounded corners. setContainerHeight can pin a fixed height, and onMeasure then applies that
 * height to the widget and to its container.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

public final class ColorClockWidget extends OSBasicWidget {
    public int containerHeight;

    public ColorClockWidget(Context context) {
        super(context, null);
    }

    @Override
    public void initViews() {
        super.initViews();
        TextClock clock = new TextClock(this.launcher);
        clock.setGravity(Gravity.CENTER);
        clock.setTextSize(48.0f);
        this.container.addView(clock, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.container.setRadius(getResources().getDimensionPixelSize(R.dimen.card_round_corner));
    }

    public void setContainerHeight(int height) {
        // Zero or a negative height falls back to the base measuring; requestLayout makes a new
        // value count on the next measure pass.
        this.containerHeight = height;
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.containerHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Takes the full width of the parent spec. The container gets that width minus horizontal
        // padding and exactly the pinned height: 400 px with 16 px padding per side gives 368 px.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, this.containerHeight);
        this.container.measure(View.MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(this.containerHeight, View.MeasureSpec.EXACTLY));
    }
}
