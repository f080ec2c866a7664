/*
 * Holder pairing a reflected Method with two objects, all final and set at construction; it
 * performs no invocation itself.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveCall {
    public final Method method;
    public final Object object;
    public final Object target;

    public ReflectiveCall(Method method, Object obj, Object obj2) {
        this.method = method;
        this.object = obj;
        this.target = obj2;
    }
}
