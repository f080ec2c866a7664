/*
 * On the first draw it receives, posts the indicator's hideTask for the next animation frame.
 * posted then stays true, because nothing in this class clears it.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.jallevia.launcher.PageIndicator;

public final class PageIndicatorDrawListener implements ViewTreeObserver.OnDrawListener {
    public boolean posted;
    public final PageIndicator this$0;

    public PageIndicatorDrawListener(PageIndicator pageIndicator) {
        this.this$0 = pageIndicator;
    }

    @Override
    public final void onDraw() {
        if (!this.posted) {
            this.posted = true;
            PageIndicator pageIndicator = this.this$0;
            pageIndicator.postOnAnimation(pageIndicator.hideTask);
        }
    }
}
