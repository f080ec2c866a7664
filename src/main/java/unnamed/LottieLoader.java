/*
 * Tracks the Lottie views that show one widget config, and invalidates all of them when
 * updateViews is called.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.android.customization.picker.data.config.WidgetConfig;

import java.util.ArrayList;
import java.util.List;

public final class LottieLoader {
    public final WidgetConfig widget;
    public final List<LottieAnimationView> animationViews = new ArrayList<>();

    public LottieLoader(WidgetConfig widget) {
        this.widget = widget;
    }

    public final void updateViews() {
        List<LottieAnimationView> views;
        // Copies the list under its lock so that invalidate runs on the copy without holding the
        // lock.
        synchronized (animationViews) {
            views = new ArrayList<>(animationViews);
        }
        for (LottieAnimationView view : views) {
            view.invalidate();
        }
    }
}
