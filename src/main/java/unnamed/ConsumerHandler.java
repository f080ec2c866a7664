/*
 * Proxy invocation handler that forwards a single-argument accept to the wrapped Consumer3. It
 * answers hashCode and equals by identity and toString with a fixed name, and returns null for any
 * other method.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ConsumerHandler implements InvocationHandler {
    public final ConsumerType type;
    public final Object callback;

    public ConsumerHandler(ConsumerType type, Object callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // accept is forwarded only when callback is a Consumer3 and exactly one argument arrives.
        // Otherwise the call falls through and returns null.
        if ("accept".equals(method.getName()) && args != null && args.length == 1 && this.callback instanceof Consumer3) {
            ((Consumer3) this.callback).accept(args[0]);
            return null;
        }
        if ("hashCode".equals(method.getName())) {
            return System.identityHashCode(proxy);
        }
        if ("equals".equals(method.getName())) {
            // Equal only to the same proxy instance. A null args array gives false.
            return args != null && proxy == args[0];
        }
        return "toString".equals(method.getName()) ? "ConsumerHandler" : null;
    }
}
