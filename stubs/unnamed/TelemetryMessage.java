// Stand-in for Play services' telemetry report message of GoogleApiManager (com.google.android.gms:play-services-base), under a plain name.
package unnamed;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryMessage {
    public final MethodInvocation methodInvocation;
    public final int maxRetries;
    public final int baseDelayMs;
    public final int startBackoffMs;

    public TelemetryMessage(MethodInvocation methodInvocation, int maxRetries, int baseDelayMs, int startBackoffMs) {
        this.methodInvocation = methodInvocation;
        this.maxRetries = maxRetries;
        this.baseDelayMs = baseDelayMs;
        this.startBackoffMs = startBackoffMs;
    }
}
