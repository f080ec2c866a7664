/*
 * Builds a Typeface through Typeface's createFromFamiliesWithDefault found by reflection:
 * getFamilyCreateMethod looks it up with an array-of-family parameter, and createTypeface wraps
 * one family object in a one-element array and calls the method statically with "sans-serif" and
 * -1 for both int arguments. Reflection failures go to ErrorReporter2.propagate and null is
 * returned.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflectionCompat extends ReflectiveTypefaceFactory {
    @Override
    public final Method getFamilyCreateMethod(Class cls) throws NoSuchMethodException {
        // The one-element array's class gives the array type of cls needed to match the parameter
        // list.
        Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }

    @Override
    public final Typeface createTypeface(Object obj) {
        try {
            Object newInstance = Array.newInstance(this.familyClass, 1);
            Integer num = -1;
            Object[] objArr = {newInstance, "sans-serif", num, num};
            Array.set(objArr[0], 0, obj);
            return (Typeface) createMethod.invoke(null, objArr);
        } catch (IllegalAccessException | InvocationTargetException e) {
            ErrorReporter2.propagate(e);
            return null;
        }
    }
}
