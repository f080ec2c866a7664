package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevia.widget.flip.FlipWidgetView;

/**
 * Rebuilds the flip widget's pages once its settings sheet is closed, so they follow the stored
 * config.
 */
public final class ConfigSheetObserver implements DefaultLifecycleObserver {
    public final FlipWidgetView widgetView;

    public ConfigSheetObserver(FlipWidgetView widgetView) {
        this.widgetView = widgetView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        this.widgetView.reloadPages();
    }
}
