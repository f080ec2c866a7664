/*
 * Tracks crop screen state and the views it controls. update shows the progress bar while loading
 * and hides it otherwise. It does nothing when no bar is attached.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

public final class CropState {
    public interface ModeView {
        void setMode(int mode);
    }

    public boolean modified;
    public boolean cancelled;
    public ModeView cropView;
    public ProgressBar loadingView;

    public final void update(boolean loading, boolean applied, boolean saved) {
        if (this.loadingView != null) {
            this.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }
}
