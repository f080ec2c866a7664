/*
 * Base for helpers that configure a StaticLayout.Builder from a TextView, with a shared reflective
 * read of the TextView's getHorizontallyScrolling flag.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

import java.lang.reflect.Method;

public abstract class StaticLayoutHelper {
    public abstract void apply(StaticLayout.Builder builder, TextView textView);

    public boolean isHorizontallyScrolling(TextView tv) {
        // Starts as FALSE so that a failed method lookup or call returns false.
        Object result =Boolean.FALSE;
        try{
            Method method = TextViewReflection.getMethod("getHorizontallyScrolling");
        result = method.invoke(tv);
        } catch (Exception e){
            // keep the default when the reflective call fails
        }
        return (Boolean)result;
    }
}
