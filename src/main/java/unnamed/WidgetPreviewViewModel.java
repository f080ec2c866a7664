/*
 * Preview view model state: the application context, also named config, a resource helper, one
 * posting live data and the selected entry.
 */
package unnamed;

import android.content.Context;

import com.jallevia.launcher.LauncherApplication;
import com.welrovan.theme.widget.model.WidgetEntry;

public final class WidgetPreviewViewModel extends ViewModelBase2 {
    public final Context context = LauncherApplication.instance;
    public final Context config = this.context;
    public final WidgetResourceHelper repository = new WidgetResourceHelper(29);
    public final PostingLiveData renderState = new PostingLiveData();
    public final PostingLiveData renderStateLiveData = this.renderState;
    /**
     * renderState, renderStateLiveData and applyState are one object, so a value posted through
     * any of them reaches every observer.
     */
    public final PostingLiveData applyState = this.renderState;
    public WidgetEntry selectedEntry;
}
