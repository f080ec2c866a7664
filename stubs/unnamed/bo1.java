// Stand-in for AndroidX Emoji2 (androidx.emoji2:emoji2), DefaultGlyphChecker under its obfuscated name.
package unnamed;

import android.graphics.Paint;

public final class bo1 {
    public static final ThreadLocal b = new ThreadLocal();
    public final Paint a = new Paint();
}
