/*
 * Handles a loaded composition by setting it on one Lottie view, then adding that view to the
 * loader's shared view list while holding the list's lock. It then asks the loader to refresh its
 * views. The source argument is accepted but never stored.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCompositionCallback implements LottieListener {
    public final LottieLoader loader;
    public final LottieAnimationView animationView;

    public LottieCompositionCallback(LottieLoader loader, LottieAnimationView animationView, String source) {
        this.loader = loader;
        this.animationView = animationView;
    }

    @Override
    public final void onResult(Object obj) {
        LottieLoader loader = this.loader;
        LottieAnimationView animationView = this.animationView;
        CompositionData composition = (CompositionData) obj;
        loader.widget.getWidgetType();
        animationView.setComposition(composition);

        // Locking on the list itself serialises this add with any other block that synchronises on
        // the same list.
        synchronized (loader.animationViews) {
            loader.animationViews.add(animationView);
        }
        loader.updateViews();
    }
}
