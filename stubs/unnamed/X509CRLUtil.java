// Stand-in for AppCompat's ViewUtils reflection cache (androidx.appcompat:appcompat).
package unnamed;

import java.lang.reflect.Method;

public final class X509CRLUtil {
    public static boolean lookupAttempted;
    public static Method fitSystemWindowsMethod;
}
