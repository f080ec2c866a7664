// Stand-in for AndroidX Core's TypefaceCompatApi26Impl (androidx.core:core) under a plain name.
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Method;

public abstract class ReflectiveTypefaceFactory {
    public Class familyClass;
    public Method createMethod;

    public ReflectiveTypefaceFactory() {
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            createMethod = getFamilyCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            familyClass = null;
            createMethod = null;
        }
    }

    public abstract Method getFamilyCreateMethod(Class cls) throws NoSuchMethodException;

    public abstract Typeface createTypeface(Object family);
}
