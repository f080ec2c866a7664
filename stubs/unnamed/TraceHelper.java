// Stand-in for Cronet's ScopedSysTraceEvent (org.chromium.net:cronet-api).
package unnamed;

import android.os.Trace;

public final class TraceHelper {

    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
