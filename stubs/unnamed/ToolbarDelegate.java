// Stand-in for AppCompat (androidx.appcompat:appcompat), AppCompatDelegateImpl under a plain name, with the framework action bar of its activity.
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class ToolbarDelegate extends CompatDelegate {
    public final Activity activity;
    public final Context context;
    public ViewGroup decorContent;
    public View insetView;
    public View statusGuard;
    public Rect insetsRect;
    public Rect fitRect;
    public boolean passTopInset;
    public PanelState[] panels;
    public BackgroundUtils actionBar;
    public BackgroundUtils backgroundUtils;

    public ToolbarDelegate(Activity activity) {
        this.activity = activity;
        this.context = activity;
        this.window = activity.getWindow();
    }

    /**
     * Takes the activity's own content view as the sub-decor, whereas the library inflates a
     * sub-decor layout of its own. The action bar here wraps the framework one.
     */
    public void ensureDecor() {
        if (subDecor == null) {
            subDecor = (ViewGroup) activity.findViewById(android.R.id.content);
            decorContent = subDecor;
        }
        if (actionBar == null && activity.getActionBar() != null) {
            actionBar = new FrameworkActionBar(activity.getActionBar());
        }
    }

    public void ensureInitialized() {
        ensureDecor();
        backgroundUtils = actionBar;
    }

    /**
     * Always false in this stub, whereas the library handles the menu and back keys itself.
     */
    public boolean dispatchKeyEvent(KeyEvent event) {
        return false;
    }

    public boolean updateState(boolean allowRecreation, boolean isLocalChange) {
        return false;
    }

    public PanelState getPanelState(int featureId) {
        if (panels == null || panels.length <= featureId) {
            PanelState[] grown = new PanelState[featureId + 1];
            if (panels != null) {
                System.arraycopy(panels, 0, grown, 0, panels.length);
            }
            panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelState(featureId);
        }
        return panels[featureId];
    }

    /**
     * Does nothing here, whereas the library closes the panel and, when asked, reports the closing
     * through its callback.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
    }

    public static final class FrameworkActionBar extends BackgroundUtils {
        public final ActionBar bar;

        public FrameworkActionBar(ActionBar bar) {
            this.bar = bar;
        }

        @Override
        public void setHomeAsUpEnabled(boolean enabled) {
            bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
