package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A host context that runs preview and apply tasks for the views it shows; the pairs it has bound
 * are kept per host.
 */
public interface ContextMarker {
    Map pairs = new WeakHashMap();

    void execute(Object task);

    void submit(Object task);

    void dispatch(Object task);
}
