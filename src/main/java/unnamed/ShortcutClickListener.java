package unnamed;

import android.content.Context;
import android.view.View;

import com.jallevia.launcher.Launcher;

public final class ShortcutClickListener implements View.OnClickListener {

    public final int action;
    public final Context context;

    /**
     * The widget argument is not stored; it only selects action 1.
     */
    public ShortcutClickListener(SearchWidgetView widget, Context context) {
        this.action = 1;
        this.context = context;
    }

    public ShortcutClickListener(Context context) {
        this.action = 0;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0: {
                // Action 0 requires the context to be a Launcher; any other context throws
                // ClassCastException.
                Launcher contextLauncher = (Launcher) context;
                contextLauncher.startSearch(null, false, null, true);
                break;
            }
            default:
                // Any action other than 0 opens search through the widget.
                SearchWidgetView.launchSearch(context);
        }
    }
}
