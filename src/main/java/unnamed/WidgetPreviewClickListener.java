/*
 * Click listener whose kind selects which of two compose widget views the held widget is cast to.
 * It then passes a LauncherActionHandler, carrying the image view, bitmap and label, to the
 * widget's context for execution. The context must implement ContextMarker. Kind 0 expects a
 * ComposeWidgetView and any other kind a NewComposeWidgetView; a mismatch fails the cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.jallevia.launcher.widget.ComposeWidgetView;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.widget.OSBasicWidget;

public final class WidgetPreviewClickListener implements View.OnClickListener {
    public final OSBasicWidget widget;
    public final ImageView imageView;
    public final Bitmap bitmap;
    public final String label;
    public final int kind;

    public WidgetPreviewClickListener(OSBasicWidget widget, ImageView imageView, Bitmap bitmap,
                                      String label, int kind) {
        this.kind = kind;
        this.widget = widget;
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same work and differ only in the widget type the handler is built
        // with.
        switch (kind) {
            case 0:
                ComposeWidgetView composeWidgetView = (ComposeWidgetView) this.widget;
                int i = ComposeWidgetView.DEFAULT_VALUE;
                Context context = composeWidgetView.getContext();
                context.getClass();
                // The handler is not run here on the click; execution is left to the hosting
                // context.
                LauncherActionHandler runnable = new LauncherActionHandler(composeWidgetView, imageView, bitmap, label);
                ((ContextMarker) context).execute(runnable);
                break;
            default:
            NewComposeWidgetView widgetView = (NewComposeWidgetView) widget;
            int preferences = NewComposeWidgetView.DEFAULT_VALUE;
            Context preferencesContext = widgetView.getContext();
            preferencesContext.getClass();

            // Same handoff as kind 0, built over the newer widget view.
            LauncherActionHandler launcherActionHandler = new LauncherActionHandler(widgetView, imageView, bitmap, label);
                    ((ContextMarker) preferencesContext).execute(launcherActionHandler);
        }
    }
}
