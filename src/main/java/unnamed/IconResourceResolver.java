/*
 * Lists the files of an icon directory and resolves an icon by name. resolve builds an IconLoader
 * with the continuation and runs its first step with UnitValue.INSTANCE, returning what that step
 * yields.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class IconResourceResolver {
    public static int flags;
    public final Context context;
    public final String basePath;

    public IconResourceResolver(Context context, String basePath) {
        this.context = context;
        this.basePath = basePath;
    }

    public final List listFileNames(File dir) {
        String[] names = dir.list();
        // File.list returns null when dir is not a readable directory, and that becomes an empty
        // list.
        return names == null ? Collections.emptyList() : Arrays.asList(names);
    }

    public final Object resolve(String iconName, File iconDir, AdRequest continuation) {
        return new IconLoader(continuation, this, iconDir, iconName).invokeSuspend(UnitValue.INSTANCE);
    }
}
