/*
 * Lists the theme folder's subdirectories and turns each into an installed ThemeItem of this app's
 * package, appending them to the shared static list while holding its lock.
 */
package unnamed;

import com.welrovan.theme.store.ThemePreviewActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Coroutine body that fills ThemePreviewActivity.cachedThemes with up to 12 installed themes,
 * leaving out the one being previewed.
 */
public final class FetchTask implements BinaryFunction {
    public final ThemePreviewActivity activity;

    public FetchTask(ThemePreviewActivity activity, Object completion, int kind) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // added.
        File[] dirs = new File(FileUtils.themesDir).listFiles(File::isDirectory);
        if (dirs == null) {
            return UnitValue.INSTANCE;
        }
        String previewed = this.activity.getBean().baseDir;
        ArrayList cachedThemes = ThemePreviewActivity.cachedThemes;
        // Locking the shared list keeps other threads from reading it while it is being filled.
        synchronized (cachedThemes) {
            for (File dir : dirs) {
                // The cap counts entries already in the list: if it holds 12 before this runs,
                // nothing is added.
                if (cachedThemes.size() >= 12) {
                    break;
                }
                if (dir.getAbsolutePath().equals(previewed)) {
                    continue;
                }
                ThemeItem item = new ThemeItem();
                item.name = item.themeName = dir.getName();
                item.baseDir = dir.getAbsolutePath();
                item.packageName = this.activity.getPackageName();
                item.installed = true;
                cachedThemes.add(item);
            }
        }
        return UnitValue.INSTANCE;
    }
}
