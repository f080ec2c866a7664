/*
 * Holds a static check for API 27 or later, plus a shared static Method slot and a flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class SdkVersionUtil {
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    public static Method sMethod;
    public static boolean sFlag;
}
