/*
 * Holds direct references to the search screen's views, each looked up once by id from the root;
 * nothing is bound to data, so it never reports pending bindings.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.search.view.ObservableNestedScrollView;
import com.model.x.launcher.R;

public final class SearchBinding extends ViewDataBinding {
    public final RelativeLayout notifyContent;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ImageView moreIcon;
    public final View defaultPanel;
    public final TextView hintView;
    public final ObservableNestedScrollView scrollView;
    public final LinearLayout cardContainer;
    public final TextView helperView;
    public final TextView suggestionPanel;

    public SearchBinding(View root) {
        // Zero local fields and no binding component, so nothing is observed.
        super(0, root, null);
        this.notifyContent = (RelativeLayout) root.findViewById(R.id.notify_content);
        this.searchInput = (EditText) root.findViewById(R.id.top_content);
        this.clearButton = (ImageView) root.findViewById(R.id.clear_button);
        this.moreIcon = (ImageView) root.findViewById(R.id.more_icon);
        // defaultPanel and hintView use the same id, so both fields point at one view, seen as a
        // plain View and as a TextView.
        this.defaultPanel = root.findViewById(R.id.hint_view);
        this.hintView = (TextView) root.findViewById(R.id.hint_view);
        this.scrollView = (ObservableNestedScrollView) root.findViewById(R.id.scroll_view);
        this.cardContainer = (LinearLayout) root.findViewById(R.id.card_container);
        this.helperView = (TextView) root.findViewById(R.id.helper_view);
        // suggestionPanel is not looked up on its own; it is the same TextView object as
        // helperView, so a change through either field shows in both.
        this.suggestionPanel = this.helperView;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
