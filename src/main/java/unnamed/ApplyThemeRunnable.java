package unnamed;

import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineThemeView;

/**
 * Kind 14 applies a downloaded theme of the "mine" list: the item becomes the applying one, the
 * launcher is asked by broadcast to apply its files, and the list is refreshed.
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
        MineThemeView view = (MineThemeView) this.target;
        ThemeItem themeItem = (ThemeItem) this.item;
        Context context = view.getContext();
        view.currentPackage = themeItem.name;
        context.sendBroadcast(new Intent(context.getPackageName() + ".ACTION_APPLY_THEME")
                .putExtra("EXTRA_THEME_FILE_NAME", themeItem.name)
                .putExtra("EXTRA_THEME_PKG", themeItem.packageName)
                .putExtra("EXTRA_THEME_NAME", themeItem.name)
                .setPackage(context.getPackageName()));
        view.refreshUi();
    }
}
