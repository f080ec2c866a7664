/*
 * Dynamic-proxy handler that answers protocol-negotiation calls by looking at each call's method
 * name, return type and argument count. It reports support, records an unsupported signal, hands
 * out its own protocol list, picks a protocol from a peer's list and records the one finally
 * chosen. The outcome is kept in selectedProtocol and unsupported, which callers read after the
 * proxy has been used.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AlpnSelectionHandler implements InvocationHandler {
    /**
     * Local protocols in preference order. Index 0 is the fallback when the peer offers nothing
     * that matches.
     */
    public final ArrayList protocols;
    /**
     * Set by both the select branch and the selected branch, so the last of these calls decides
     * the value.
     */
    public String selectedProtocol;
    public boolean unsupported;

    public AlpnSelectionHandler(ArrayList protocols) {
        this.protocols = protocols;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // The getClass calls act as null checks, so a null proxy or method throws
        // NullPointerException before any dispatch.
        proxy.getClass();
        method.getClass();
        // Reflection passes null for calls with no arguments. An empty array keeps the length
        // checks and Arrays.copyOf below from failing.
        if (args == null) {
            args = new Object[0];
        }
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        if (ColorUtils.j(name, "supports") && ColorUtils.j(Boolean.TYPE, returnType)) {
            return Boolean.TRUE;
        }
        if (ColorUtils.j(name, "unsupported") && ColorUtils.j(Void.TYPE, returnType)) {
            this.unsupported = true;
            return null;
        }
        if (ColorUtils.j(name, "protocols") && args.length == 0) {
            return this.protocols;
        }
        // Example: the peer offers [h2, http/1.1] and the local list is [http/1.1]. The loop skips
        // h2 and returns http/1.1, which is also stored in selectedProtocol.
        if ((ColorUtils.j(name, "selectProtocol") || ColorUtils.j(name, "select")) && String.class.equals(returnType) && args.length == 1 && (args[0] instanceof List)) {
            List list = (List) args[0];
            int size = list.size();
            // Pick the first protocol offered by the peer that is also supported here
            for (int i = 0; i < size; i++) {
                Object item = list.get(i);
                item.getClass();
                String protocol = (String) item;
                ArrayList arrayList = this.protocols;
                if (arrayList.contains(protocol)) {
                    this.selectedProtocol = protocol;
                    return protocol;
                }
            }
            // When nothing the peer offers matches, the first local protocol is chosen. With an
            // empty local list, get(0) throws IndexOutOfBoundsException.
            ArrayList fallback = this.protocols;
            this.selectedProtocol = (String) fallback.get(0);
            return (String) fallback.get(0);
        }
        if ((ColorUtils.j(name, "protocolSelected") || ColorUtils.j(name, "selected")) && args.length == 1) {
            Object selected = args[0];
            selected.getClass();
            this.selectedProtocol = (String) selected;
            return null;
        }
        // Any other call, such as toString on the proxy, is invoked reflectively on this handler
        // itself with a copy of the arguments.
        return method.invoke(this, Arrays.copyOf(args, args.length));
    }
}
