// Stand-in for AndroidX Core's ActivityRecreator reflection cache (androidx.core:core).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Only caches the reflective lookups, each null on failure; AndroidX's ActivityRecreator also has
 * the recreate method that uses them.
 */
public final class ActivityRecreateHelper {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Class activityThreadClass = findClass("android.app.ActivityThread");
    public static final Field instanceField = findField("mMainThread");
    public static final Field tokenField = findField("mToken");
    public static final Method performStopWithReason = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method performStopLegacy = findMethod("performStopActivity", IBinder.class, boolean.class);
    public static final Method recreateMethod = android.os.Build.VERSION.SDK_INT == 26 || android.os.Build.VERSION.SDK_INT == 27 ? findRelaunchMethod() : null;
    public static final Method altTokenField = performStopWithReason;
    public static final Method altInstanceField = performStopLegacy;

    private static Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class... parameterTypes) {
        if (activityThreadClass == null) {
            return null;
        }
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findRelaunchMethod() {
        return findMethod("requestRelaunchActivity", IBinder.class, java.util.List.class, java.util.List.class, int.class, boolean.class,
                android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class, boolean.class);
    }
}
