/*
 * Gives an activity a fresh LinearLayout as its content view and hands both to the subclass to
 * fill.
 */
package unnamed;

import android.widget.LinearLayout;

public abstract class LinearLayoutPage implements PageBuilder {

    @Override
    public final void attach(ComponentActivity activity) {
        LinearLayout layout = new LinearLayout(activity);
        activity.setContentView(layout);
        // The layout is already the activity's content view when buildContent runs.
        buildContent(activity, layout);
    }

    public abstract void buildContent(ComponentActivity activity, LinearLayout layout);
}
