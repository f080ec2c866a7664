/*
 * An UnsafeAllocator that creates instances by calling a stored reflective Method on its receiver,
 * with the target class as the only argument.
 */
package unnamed;

import com.google.gson.internal.UnsafeAllocator;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveUnsafeAllocator extends UnsafeAllocator
{

    public final Method method;
    public final Object receiver;

    public ReflectiveUnsafeAllocator(Method method, Object obj)
    {
        this.method = method;
        receiver = obj;
    }

    @Override
    public final Object newInstance(Class cls)
        throws IllegalAccessException, InvocationTargetException
    {
        String s = InstantiationChecks.checkInstantiable(cls);
        // For a type that InstantiationChecks rejects, the message is reported through
        // ErrorReporter and null is returned instead of an instance.
        if (s != null)
        {
            ErrorReporter.reportError("UnsafeAllocator is used for non-instantiable type: ".concat(s));
            return null;
        } else
        {
            return method.invoke(receiver, new Object[] {
                cls
            });
        }
    }
}
