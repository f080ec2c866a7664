package unnamed;

import com.welrovan.theme.store.MineThemeTabView;

/**
 * Kind 14 applies a theme of the "mine" list that is not a zip theme, as the list's own apply
 * does for the item's position.
 */
public final class ApplyThemeRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object item;

    public ApplyThemeRunnable(int kind, Object target, Object item, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        MineThemeTabView view = (MineThemeTabView) this.target;
        new ActionRunnable(view, view.items.indexOf(this.item), 3).run();
    }
}
