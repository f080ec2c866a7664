/*
 * Decides whether the calling process is the app's main process by comparing the current process
 * name with the application's processName through ColorUtils.areEqual. On API 28 and later the
 * name comes from PackageVersions.getProcessName. Earlier versions first try
 * ActivityThread.currentProcessName by reflection and, if that yields no name, search the running
 * app processes for this pid.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {
    static {
        // Runs once when the class is loaded.
        LogHelper.tagWithPrefix("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, ProcessConfig processConfig) {
        String str;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            str = PackageVersions.getProcessName();
        } else {
            str = null;
            try {
                // Passing false for initialize loads ActivityThread without running its static
                // initializer.
                Class activityThreadClass = Class.forName("android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                Method method = activityThreadClass.getDeclaredMethod("currentProcessName", new Class[0]);
                // setAccessible lets the call go through even when the method is not public.
                method.setAccessible(true);
                Object invoke = method.invoke(null, new Object[0]);
                // A non-String result is ignored, leaving the name null so that the fallback runs.
                Object obj = invoke instanceof String ? invoke : null;
                if (obj != null) {
                    str = (String) obj;
                }
            } catch (Throwable th) {
                LogHelper.get();
            }
            // Fall back to looking up this process id among the running processes
            if (str == null) {
                int myPid = android.os.Process.myPid();
                // "activity" is the ActivityManager service name.
                Object systemService = context.getSystemService("activity");
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses can return null, and then the name stays null.
                if (runningAppProcesses != null) {
                    Iterator it = runningAppProcesses.iterator();
                    Object next;
                    // Linear search for the first entry whose pid matches. When no entry matches,
                    // next ends up null and the name stays null.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        if (((ActivityManager.RunningAppProcessInfo) next).pid == myPid) {
                            break;
                        }
                    }
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) next;
                    if (runningAppProcessInfo != null) {
                        str = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        return ColorUtils.areEqual(str, context.getApplicationInfo().processName);
    }
}
