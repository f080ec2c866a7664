// Stand-in for AndroidX Media3 Util (androidx.media3:media3-common), getStringForTime under its obfuscated name.
package unnamed;

import java.util.Formatter;

public final class yu7 {
    public static String d(StringBuilder builder, Formatter formatter, long timeMs) {
        // Negatives clamp to zero here; Media3 prints them with a minus sign.
        long totalSeconds = (Math.max(timeMs, 0L) + 500L) / 1000L;
        long seconds = totalSeconds % 60L;
        long minutes = (totalSeconds / 60L) % 60L;
        long hours = totalSeconds / 3600L;
        builder.setLength(0);
        return hours > 0L ? formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString() : formatter.format("%02d:%02d", minutes, seconds).toString();
    }
}
