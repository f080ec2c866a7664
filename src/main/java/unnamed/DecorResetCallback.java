/*
 * Success handler: when its container is a RecyclerView with an adapter, it posts a call to that
 * adapter's e(). Any other container is ignored, and failures are only logged.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * After an icon back or decoration selection has been applied, redraws the section's option list.
 */
public final class DecorResetCallback implements SuccessListener {
    public final View container;

    public DecorResetCallback(View container) {
        this.container = container;
    }

    public DecorResetCallback(LiveWidgetHolder holder) {
        this(holder.container);
    }

    @Override
    public void onSuccess() {
        if (this.container instanceof RecyclerView && ((RecyclerView) this.container).getAdapter() != null) {
            // Posting defers the call until the view's message queue runs it, after the current
            // success callback returns.
            this.container.post(() -> ((RecyclerView) this.container).getAdapter().e());
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("IconOptionSection", "Failed to apply the icon options", throwable);
    }
}
