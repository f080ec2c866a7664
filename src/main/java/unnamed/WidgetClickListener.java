/*
 * Handles a click on one clock style in a widget settings list. A style with an empty download URL
 * is applied at once; otherwise its resource file is looked up under the app's external files
 * directory, downloaded first if missing or empty while a toast and progress view are shown, or
 * applied directly if present. Applying saves the style name for a widget id, sets it as the
 * compose widget's config key and refreshes the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.launcher.widget.ClockFreeStyleBean;
import com.jallevia.launcher.widget.NewComposeWidgetView;

import java.io.File;

public final class WidgetClickListener implements View.OnClickListener {
    public final ClockFreeStyleBean bean;
    public final WidgetRequestDialog fragment;
    public final int position;
    public final PreviewAdapter adapterCallback;
    public final RecyclerView recyclerView;
    public final View progressView;

    public WidgetClickListener(ClockFreeStyleBean clockBean, WidgetRequestDialog widgetFragment, int position, PreviewAdapter adapterCallback, RecyclerView recyclerView, View progressView) {
        this.bean = clockBean;
        this.fragment = widgetFragment;
        this.position = position;
        this.adapterCallback = adapterCallback;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
    }

    @Override
    public final void onClick(View v) {
        String clockName = this.bean.getName();
        String url = this.bean.getDownload_url();
        // getDownload_url must not return null; an empty one means no resource file is needed.
        // This path saves the style under this.position as the widget id.
        if (url.length() == 0) {
            String clockName3 = clockName;
            int widgetId = this.position;
            PreviewAdapter adapter = this.adapterCallback;

            Context context = fragment.requireContext();
            ColorOptions.saveClockStyle(context, widgetId, clockName3);
            fragment.getComposeWidgetView().setConfigKey(clockName3);
            adapter.refresh();

            return;
        }

        File file;
        // Styles for a NewComposeWidgetView sit one level deeper, in
        // res/new_color_widget_res/name; others sit in res/name under the external files
        // directory.
        if (this.fragment.getComposeWidgetView() instanceof NewComposeWidgetView) {
            Context context = this.recyclerView.getContext();
            String folderName = this.bean.getName();
            File resDir = new File(context.getExternalFilesDir(null), "res");
            File folder = new File(resDir, "new_color_widget_res");
            file = new File(folder, folderName);
        } else {
            Context context = this.recyclerView.getContext();
            String folderName = this.bean.getName();
            File resDir = new File(context.getExternalFilesDir(null), "res");
            file = new File(resDir, folderName);
        }

        // A zero-length file counts as missing, so an empty file left behind is downloaded again.
        if (!file.exists() || file.length() == 0L) {
            Toast.makeText(this.recyclerView.getContext(), "Loading", Toast.LENGTH_SHORT).show();
            View progress = this.progressView;
            progress.setVisibility(View.VISIBLE);

            Context context2 = this.recyclerView.getContext();

            String downloadUrl = this.bean.getDownload_url();

            // ClockStyleApplier receives the same position, adapter, fragment and name as the
            // direct path, plus the progress view and bean.
            PreviewLoader.enqueueDownload(
                    context2,
                    downloadUrl,
                    file,
                    new ClockStyleApplier(this.position, this.adapterCallback, this.fragment, progress, this.bean, clockName)
            );
        } else {
            Context context = this.fragment.requireContext();

            // Uses the compose view's appWidgetId, not this.position as the empty-URL path does.
            int appWidgetId = this.fragment.getComposeWidgetView().appWidgetId;
            ColorOptions.saveClockStyle(context, appWidgetId, clockName);

            this.fragment.getComposeWidgetView().setConfigKey(clockName);
            this.adapterCallback.refresh();
        }
    }
}
