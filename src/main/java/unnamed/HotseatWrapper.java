package unnamed;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jallevia.launcher.Hotseat;
import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

public final class HotseatWrapper extends LinearLayout {

    public final ArrayList children = new ArrayList();

    public final HotseatPreDrawListener preDrawListener = new HotseatPreDrawListener(this);

    public int childCount;

    public final LayoutChangeRelay layoutChangeListener = new LayoutChangeRelay(2, this);

    public final Launcher launcher;
    public final Hotseat hotseat;

    public HotseatWrapper(Launcher launcher, Hotseat hotseat) {
        super(launcher);

        this.launcher = launcher;
        this.hotseat = hotseat;

        setOrientation(HORIZONTAL);
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public final void syncWithHotseat() {
        Hotseat hotseat = this.hotseat;

        // Skipped until the hotseat has been laid out; a zero width would collapse this view.
        if ((hotseat).getWidth() <= 0) return;

        // The parent must be a FrameLayout, otherwise this cast throws ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        FrameLayout.LayoutParams hotseatLp = (FrameLayout.LayoutParams) (hotseat).getLayoutParams();

        // Layout params are set only on a real change, because setLayoutParams requests a new
        // layout each time; without the check, every sync would trigger another layout pass.
        if (lp.width != (hotseat).getWidth()
                || lp.height != (hotseat).getHeight()
                || lp.rightMargin != hotseatLp.leftMargin
                || lp.bottomMargin != hotseatLp.bottomMargin) {

            lp.width = hotseat.getWidth();
            lp.height = hotseat.getHeight();
            // The hotseat's left margin becomes this view's right margin.
            lp.rightMargin = hotseatLp.leftMargin;
            lp.bottomMargin = hotseatLp.bottomMargin;

            setLayoutParams(lp);
        }

        setPadding(0, (hotseat).getPaddingTop(), 0, (hotseat).getPaddingBottom());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        hotseat.addOnLayoutChangeListener(layoutChangeListener);
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        // Syncs at once in case the hotseat is already laid out before any callback fires.
        syncWithHotseat();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both listeners are removed so the hotseat and view tree stop holding this view.
        hotseat.removeOnLayoutChangeListener(layoutChangeListener);
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }
}
