/*
 * Keeps a context, a theme provider and a decorator list, and splits a comma-separated string into
 * decorator names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IconDecoratorLoader {
    public final Context context;
    public final ThemeProviderClient provider;
    public final ArrayList decorators = new ArrayList();

    public IconDecoratorLoader(Context context, ThemeProviderClient provider) {
        this.context = context;
        this.provider = provider;
    }

    public static List<String> parseDecorators(String names) {
        // Null or empty input gives an empty list; otherwise "a,,b" gives a, an empty name and b,
        // untrimmed, in a fixed-size list.
        return names == null || names.isEmpty() ? new ArrayList<>() : Arrays.asList(names.split(","));
    }
}
