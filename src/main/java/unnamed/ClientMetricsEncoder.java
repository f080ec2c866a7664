/*
 * Writes a ClientMetrics object through a FieldWriter as four named fields, in the order window,
 * logSourceMetrics, globalMetrics and appNamespace. Each field's FieldName carries a property map
 * keyed by the ProtoAnnotation class. That map holds a ProtoTag numbered 1 to 4 in the same order,
 * so a writer that reads those properties can place each field by number. The descriptors are
 * built once in the static initializer and shared through the single INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class ClientMetricsEncoder implements ValueEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();
    public static final FieldName WINDOW_DESCRIPTOR;
    public static final FieldName LOG_SOURCE_METRICS_DESCRIPTOR;
    public static final FieldName GLOBAL_METRICS_DESCRIPTOR;
    public static final FieldName APP_NAMESPACE_DESCRIPTOR;

    static {
        ProtoTag windowTag = new ProtoTag(1);
        HashMap windowProps = new HashMap();
        windowProps.put(ProtoAnnotation.class, windowTag);
        // The property map is copied into a new HashMap and wrapped as unmodifiable, so the
        // descriptor's properties cannot be changed once it is built.
        WINDOW_DESCRIPTOR = new FieldName("window", Collections.unmodifiableMap(new HashMap(windowProps)));
        ProtoTag logSourceTag = new ProtoTag(2);
        HashMap logSourceProps = new HashMap();
        logSourceProps.put(ProtoAnnotation.class, logSourceTag);
        LOG_SOURCE_METRICS_DESCRIPTOR = new FieldName("logSourceMetrics", Collections.unmodifiableMap(new HashMap(logSourceProps)));
        ProtoTag globalTag = new ProtoTag(3);
        HashMap globalProps = new HashMap();
        globalProps.put(ProtoAnnotation.class, globalTag);
        GLOBAL_METRICS_DESCRIPTOR = new FieldName("globalMetrics", Collections.unmodifiableMap(new HashMap(globalProps)));
        ProtoTag namespaceTag = new ProtoTag(4);
        HashMap namespaceProps = new HashMap();
        namespaceProps.put(ProtoAnnotation.class, namespaceTag);
        APP_NAMESPACE_DESCRIPTOR = new FieldName("appNamespace", Collections.unmodifiableMap(new HashMap(namespaceProps)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both casts throw ClassCastException if the caller passes other types, since the
        // interface only takes plain Objects.
        ClientMetrics metrics = (ClientMetrics) obj;
        FieldWriter writer = (FieldWriter) obj2;
        writer.add(WINDOW_DESCRIPTOR, metrics.window);
        writer.add(LOG_SOURCE_METRICS_DESCRIPTOR, metrics.logSourceMetrics);
        writer.add(GLOBAL_METRICS_DESCRIPTOR, metrics.globalMetrics);
        writer.add(APP_NAMESPACE_DESCRIPTOR, metrics.appNamespace);
    }
}
