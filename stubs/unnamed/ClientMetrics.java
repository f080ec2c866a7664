// Stand-in for Firebase Datatransport's ClientMetrics (com.google.android.datatransport:transport-runtime) under a plain name.
package unnamed;

import java.util.List;

public final class ClientMetrics {
    public Object window;
    public List logSourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
