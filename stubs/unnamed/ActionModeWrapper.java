// Stand-in for AndroidX AppCompat's SupportActionModeWrapper (androidx.appcompat:appcompat): a support action mode seen as a framework ActionMode.
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Stores title, subtitle and custom view in its own fields and ignores resource ids, finish and
 * invalidate, where AppCompat forwards all of them to the wrapped mode.
 */
public final class ActionModeWrapper extends ActionMode {
    public final SupportActionMode wrapped;
    private CharSequence title;
    private CharSequence subtitle;
    private View customView;

    public ActionModeWrapper(SupportActionMode wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void setTitle(CharSequence title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSubtitle(int resId) {
    }

    @Override
    public void setCustomView(View view) {
        this.customView = view;
    }

    @Override
    public void invalidate() {
    }

    @Override
    public void finish() {
    }

    @Override
    public Menu getMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return this.title;
    }

    @Override
    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    @Override
    public View getCustomView() {
        return this.customView;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return null;
    }
}
