/*
 * When run, hands its style id, adapter, dialog, view, clock bean and style name to a new
 * LoaderTask and runs that task on the UI thread of the dialog's activity. If the dialog has no
 * activity, nothing happens. The progress and completion callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.jallevia.launcher.widget.ClockFreeStyleBean;

public final class ClockStyleApplier implements TaskCallback
    {
        public final WidgetRequestDialog fragment;
        public final View view;
        public final String styleName;
        public final int styleId;
        public final ClockFreeStyleBean clockBean;
        public final PreviewAdapter listener;

        public ClockStyleApplier(int styleId, PreviewAdapter listener, WidgetRequestDialog fragment,
                                 View view, ClockFreeStyleBean clockBean,
                                 String styleName)
        {
            this.fragment = fragment;
            this.view = view;
            this.styleName = styleName;
            this.styleId = styleId;
            this.clockBean = clockBean;
            this.listener = listener;
        }

        @Override
        public final void run()
        {
            final WidgetRequestDialog dlg = this.fragment;
            // getActivity returns null once the fragment is detached, and in that case the loader
            // is skipped.
            Activity act = dlg.getActivity();
            if (act != null)
            {
                // runOnUiThread runs the task at once if already on the UI thread; otherwise it
                // posts the task to run there.
                act.runOnUiThread(new LoaderTask(styleId, listener, dlg, view, clockBean, styleName));
            }
        }

        @Override public final void onProgress(long p, long t) {}
        @Override public final void onComplete() {}
    }
