package unnamed;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.ClockFreeStyleLayerBean;

/**
 * Holds the state of a suspended bind call so it can resume after a suspension.
 */
public final class ClockWidgetContinuation extends ContinuationBase {
    public final WidgetLayerLoader binder;
    public int label;
    public Object result;
    public ComposeWidgetView widgetView;

    public ClockFreeStyleLayerBean layerBean;

    public ClockWidgetContinuation(WidgetLayerLoader binder, ContinuationBase completion) {
        super(completion);
        this.binder = binder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, so loadLayer continues from the saved label instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.binder.loadLayer(null, null, null, this);
    }
}
