/*
 * Finds a no-argument method declared on TextView itself, including non-public ones, and makes it
 * callable by reflection. Inherited methods are not found and raise NoSuchMethodException.
 */
package unnamed;

import android.widget.TextView;
import java.lang.reflect.Method;

public final class TextViewReflection {
    public static Method getMethod(String name) throws NoSuchMethodException {
        Method method = TextView.class.getDeclaredMethod(name);
        method.setAccessible(true);
        return method;
    }
}
