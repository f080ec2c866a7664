/*
 * Static concurrent map from string keys to progress handlers, usable from several threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResponseParser {
    public static final Map<String, ProgressHandler> listeners = new ConcurrentHashMap<>();
}
