/*
 * Waits on a resource load for WallpaperSetActivity and hides the activity's loadingView when the
 * result arrives, for every kind value.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.welrovan.theme.store.WallpaperSetActivity;

public final class WallpaperSetListener implements ResourceListener {
    public final int kind;

    public final WallpaperSetActivity activity;

    public  WallpaperSetListener(WallpaperSetActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    private final void skipFailure(LoadException error) {}

    private final void skipFailureDefault(LoadException error) {}

    @Override
    public final void onResourceReady(Object obj) {
        // obj must be a Drawable, or the cast fails before the loading view is hidden.
        switch(kind) {
            case 0: {
                Drawable drawable = (Drawable) obj;

                activity.loadingView.setVisibility(View.GONE);
            } break;

            default: {
                Drawable drawable = (Drawable) obj;

                activity.loadingView.setVisibility(View.GONE);
            } break;

        }
    }

    @Override
    public final void onLoadFailed(LoadException obj) {
        int kind = this.kind;
    }
}
