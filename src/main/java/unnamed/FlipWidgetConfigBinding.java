/*
 * Binding that finds three views by id once in the constructor and keeps them in final fields. It
 * has no bound variables, so executing bindings does nothing and it never reports pending work.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.jallevia.launcher.widget.WidgetsContainerView;
import com.model.x.launcher.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding of flip_widget_config_layout: the list of the flip widget's pages, its loading
 * spinner, and the widget picker shown over it.
 */
public final class FlipWidgetConfigBinding extends vz7 {
    public final View root;
    public final SwipeMenuRecyclerView widgetRecyclerView;
    public final ProgressBar loadingView;
    public final WidgetsContainerView widgetContainer;

    public FlipWidgetConfigBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.widgetRecyclerView = (SwipeMenuRecyclerView) root.findViewById(R.id.widget_recycler_view);
        this.loadingView = (ProgressBar) root.findViewById(R.id.loading_view);
        this.widgetContainer = (WidgetsContainerView) root.findViewById(R.id.widget_container);
        // The tag lets code that holds only the root view get this binding back with
        // getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
    }

    /**
     * Nothing is bound to variables, so there is nothing to push into the views.
     */
    @Override
    public final void n0() {
    }

    /**
     * With no variables nothing can become dirty, so a rebind is never pending.
     */
    @Override
    public final boolean q0() {
        return false;
    }
}
