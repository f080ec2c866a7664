/*
 * One ToolbarDelegate is created lazily and returned by both getters. onCreate rebuilds the
 * window's content as the toolbar above the preference list. The home item closes the screen.
 */
package unnamed;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.model.x.launcher.R;

/**
 * Preference screen under a toolbar: the list content moves into a vertical root_view below
 * toolbar_container, and the toolbar serves as the action bar.
 */
public abstract class BaseSettingsActivity extends PreferenceActivity {
    public ToolbarDelegate delegate;
    public ViewGroup rootLayout;
    public View toolbarBackground;
    public Toolbar toolbar;
    public TextView titleView;
    public TextView toolBarTextView;
    public int titleColor;

    public ToolbarDelegate getDelegate() {
        // Built on first request and reused, so both getters share one instance.
        if (delegate == null) {
            delegate = new ToolbarDelegate(this);
        }
        return delegate;
    }

    public ToolbarDelegate getToolbarDelegate() {
        return getDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        // This runs after super.onCreate, which has set the content view, so the first child of
        // content is the preference list.
        View listContent = content.getChildAt(0);
        // The list is detached first because a view can have only one parent when it is added to
        // root.
        content.removeView(listContent);

        LinearLayout root = new LinearLayout(this);
        root.setId(R.id.root_view);
        root.setOrientation(LinearLayout.VERTICAL);
        rootLayout = root;

        toolbarBackground = LayoutInflater.from(this).inflate(R.layout.toolbar_container, root, false);
        toolbar = (Toolbar) toolbarBackground.findViewById(R.id.toolbar);
        toolBarTextView = new TextView(this);
        // Both title fields point at the same TextView added to the toolbar.
        titleView = toolBarTextView;
        toolbar.addView(toolBarTextView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(toolbarBackground);
        // Height 0 with weight 1 lets the list take all the space left below the toolbar.
        root.addView(listContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(root);

        // The toolbar becomes the action bar only when the theme provides none; an existing action
        // bar is kept.
        if (getActionBar() == null) {
            setActionBar(toolbar);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home item closes this screen and is reported as handled.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
