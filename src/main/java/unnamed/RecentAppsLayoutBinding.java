package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the search screen's recent apps card: the first row of apps, the rows shown when
 * expanded, and the button that expands them.
 */
public abstract class RecentAppsLayoutBinding extends ViewDataBinding {
    public final AppCompatImageView expandButton;
    public final LinearLayout rootLayout;
    public final LinearLayout rootView;
    public final RecyclerView firstRecycler;
    public final RecyclerView expandRecycler;

    public RecentAppsLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView moreIcon,
                                   LinearLayout recentAppsContainer, RecyclerView recentAppsContent, RecyclerView recentAppsContent2) {
        super(0, root, bindingComponent);
        this.expandButton = moreIcon;
        this.rootLayout = this.rootView = recentAppsContainer;
        this.firstRecycler = recentAppsContent;
        this.expandRecycler = recentAppsContent2;
    }

    @Override
    public void executeBindings() {
    }
}
