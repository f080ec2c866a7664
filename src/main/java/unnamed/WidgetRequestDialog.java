/*
 * Shows a dialog of widget previews in a two-column grid for the widget held in composeWidgetView.
 * onCreateView inflates the layout, shows a progress view, and creates one list shared by the
 * adapter, a posted task and a WidgetListRepository holding the view, list, grid and progress. The
 * widget's runtime type picks the loader: a local compose loader for two types, a remote clock
 * preview download for NewComposeWidgetView. composeWidgetView must be assigned before the view is
 * created, since reading it unset throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.model.x.launcher.R;
import com.jallevia.launcher.widget.ClockFreeStyleBean;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.widget.OSBasicWidget;

import java.util.ArrayList;
import java.util.HashMap;

public final class WidgetRequestDialog extends BaseDialogFragment {

    public OSBasicWidget composeWidgetView;

    public final OSBasicWidget getComposeWidgetView() {
        OSBasicWidget widget = this.composeWidgetView;
        if (widget == null) {
            // Throws when the field is unset, so the trailing throw is never reached; callers
            // always get a non-null widget.
            ColorUtils.throwUninitialized("composeWidgetView");
            throw null;
        }
        return widget;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.getClass();
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the content behind the dialog undimmed.
            window.setDimAmount(0.0f);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        final View view = layoutInflater.inflate(R.layout.widget_req_dialog_layout, viewGroup, false);

        RecyclerView recyclerView = view.findViewById(R.id.rv);
        View progress = view.findViewById(R.id.progress);
        // The progress view starts visible, and the loaders receive it through the repository.
        progress.setVisibility(View.VISIBLE);
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(2, GridLayoutManager.VERTICAL, false));
        final ArrayList lst = new ArrayList<>();
        // Posting with zero delay runs the task on a later looper pass, after the adapter below is
        // set and onCreateView has returned.
        view.postDelayed(new RunnableTask(5, recyclerView, lst), 0);
        recyclerView.setAdapter(new PreviewAdapter(WidgetRequestDialog.this, lst, recyclerView, progress));

        // Bundles the views and the shared list so a loader can fill the list and update the grid
        // and progress once data arrives.
        final WidgetListRepository wlr = new WidgetListRepository();
        wlr.first = view;
        wlr.second = lst;
        wlr.third = recyclerView;
        wlr.fourth = progress;

        // ComposeWidgetView and ComposeWidgetContainer both go through the local
        // ComposeWidgetLoader with the same repository.
        if (getComposeWidgetView() instanceof ComposeWidgetView) {
            ArrayList filter = ComposeWidgetLoader.cache;
            Context context1 = WidgetRequestDialog.this.requireContext();
            context1.getClass();
            ComposeWidgetLoader.load(context1, wlr);
            return view;
        }

        if (getComposeWidgetView() instanceof NewComposeWidgetView) {
            Context context = WidgetRequestDialog.this.requireContext();
            context.getClass();

            // The TypeToken supplies the type the remote response is parsed into.
            TypeToken reference2 = TypeToken.get(ClockFreeStyleBean.class);
            HashMap requests = AppIconCache.bitmapCache;

            String str = "https://res.launcher.example/clock/";
            String str2 = "xmodel_color_widget";
            String str3 = "cmn-color-widget";

            PreviewLoader.loadRemote(context, str, str2, str3, wlr, reference2.getType());
            return view;
        }

        if (getComposeWidgetView() instanceof ComposeWidgetContainer) {
            ArrayList filter = ComposeWidgetLoader.cache;
            Context context1 = WidgetRequestDialog.this.requireContext();
            context1.getClass();
            ComposeWidgetLoader.load(context1, wlr);
            return view;
        }

        // Any other widget type starts no loader, so the list stays empty and progress stays
        // visible.
        return view;
    }
}
