/*
 * Keeps a main-thread Handler, an item list, and a pattern matching runs of whitespace or pipe
 * characters for splitting queries.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class AppSearcher {
    public static final Pattern SPLIT_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList items = new ArrayList();
}
