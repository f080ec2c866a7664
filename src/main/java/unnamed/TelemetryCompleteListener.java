/*
 * Turns a finished Google Play services API task into a MethodInvocation telemetry record and
 * posts it to the manager's handler as message 18. The root configuration and the connection's
 * telemetry configuration decide whether anything is logged, whether timing fields are filled, and
 * which three integers go with the record. startTimeMs must come from SystemClock.elapsedRealtime,
 * because the duration is measured against that clock.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryCompleteListener implements TaskCompleteCallback {
    public final GoogleApiManager apiManager;
    public final int apiIndex;
    public final ApiKey apiKey;
    public final long windowMs;
    public final long startTimeMs;

    public TelemetryCompleteListener(GoogleApiManager apiManager, int apiIndex, ApiKey apiKey, long windowMs, long startTimeMs) {
        this.apiManager = apiManager;
        this.apiIndex = apiIndex;
        this.apiKey = apiKey;
        this.windowMs = windowMs;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns the connection's configuration only when g is true, the API is allowed and callCount
     * is below j. When i is non-null, the API must appear in i. When i is null, it must not appear
     * in k. For example, i = {3, 7} with apiIndex 5 gives null, and so does i null with k = {5}.
     */
    public static ConnectionTelemetryConfiguration findEligibleConfig(ConnectionStatus status, ConnectionClient client, int apiIndex) {
        ConnectionTelemetryConfiguration config = client.getTelemetryConfiguration();
        if (config == null || !config.g) {
            return null;
        }
        int[] features = config.i;
        if (features != null) {
            boolean containsApi = false;
            for (int feature : features) {
                if (feature == apiIndex) {
                    containsApi = true;
                    break;
                }
            }
            if (!containsApi) {
                return null;
            }
        } else {
            int[] exclusionList = config.k;
            if (exclusionList != null) {
                for (int feature : exclusionList) {
                    if (feature == apiIndex) {
                        return null;
                    }
                }
            }
        }
        if (status.callCount < config.j) {
            return config;
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        // When apiManager.a() is false, nothing is recorded.
        if (!this.apiManager.a()) {
            return;
        }
        // A missing root configuration is allowed and leads to the fixed defaults below. A present
        // one with g false stops the method.
        RootTelemetryConfiguration rootConfig = (RootTelemetryConfiguration) ObjectWrapper2.getInstance().target;
        if (rootConfig != null && !rootConfig.g) {
            return;
        }
        // Only a connection found for this key whose client is a ConnectionClient is recorded.
        ConnectionStatus connectionStatus = (ConnectionStatus) this.apiManager.j.get(this.apiKey);
        if (connectionStatus == null) {
            return;
        }
        if (!(connectionStatus.client instanceof ConnectionClient)) {
            return;
        }
        ConnectionClient client = (ConnectionClient) connectionStatus.client;
        // Timing starts enabled only for a positive windowMs. The root's h flag, or the connection
        // configuration's h flag, can turn it off.
        boolean isTimeoutMode = this.windowMs > 0;
        int gCoreServiceId = client.getGCoreServiceId();
        int maxRetries;
        int baseDelayMs;
        int startBackoffMs;
        int minimumInterval;
        if (rootConfig != null) {
            isTimeoutMode &= rootConfig.h;
            maxRetries = rootConfig.i;
            baseDelayMs = rootConfig.j;
            startBackoffMs = rootConfig.f;
            // A connected client's own configuration replaces the root's timing flag and j. If
            // that client is not eligible, nothing is recorded.
            if (client.hasConnectionInfo() && !client.isConnecting()) {
                ConnectionTelemetryConfiguration telemetryConfiguration = findEligibleConfig(connectionStatus, client, this.apiIndex);
                if (telemetryConfiguration == null) {
                    return;
                }
                isTimeoutMode = telemetryConfiguration.h && this.windowMs > 0;
                baseDelayMs = telemetryConfiguration.j;
            }
            // The rotation leaves maxRetries = root f, startBackoffMs = the chosen j and
            // baseDelayMs = root i. The message then carries (f, i, j), against (0, 5000, 100)
            // without a root configuration.
            minimumInterval = maxRetries;
            maxRetries = startBackoffMs;
            startBackoffMs = baseDelayMs;
            baseDelayMs = minimumInterval;
            minimumInterval = 100;
        } else {
            maxRetries = 0;
            baseDelayMs = 5000;
            startBackoffMs = 100;
            minimumInterval = 100;
        }
        GoogleApiManager manager = this.apiManager;
        int statusCode = -1;
        boolean isSuccess = task.isSuccessful();
        int connectionResultCode;
        // minimumInterval becomes the call's status code: 0 on success, 100 when canceled, 101 for
        // a failure that is not an ApiException, or else the ApiException status's f.
        // connectionResultCode is 0 on success and -1 unless that status holds a ConnectionResult.
        if (isSuccess) {
            connectionResultCode = 0;
            minimumInterval = 0;
        } else {
            connectionResultCode = -1;
            // An unsuccessful task must be a CompletedTask, or this cast throws.
            if (!((CompletedTask) task).canceled) {
                Exception exception = task.getException();
                if (!(exception instanceof ApiException)) {
                    connectionResultCode = -1;
                    minimumInterval = 101;
                } else {
                    Status apiStatus = ((ApiException) exception).a;
                    minimumInterval = apiStatus.f;
                    ConnectionResult result = apiStatus.i;
                    if (result != null) {
                        connectionResultCode = result.g;
                    }
                }
            } else {
                minimumInterval = 100;
            }
        }
        long currentTimeMillis = 0;
        long elapsedMs = 0;
        // Without timing, elapsedMs and currentTimeMillis stay 0 and statusCode stays -1. With it,
        // a start of 1000 ms and an elapsedRealtime of 1350 ms give statusCode 350.
        if (isTimeoutMode) {
            elapsedMs = this.windowMs;
            long startTime = this.startTimeMs;
            currentTimeMillis = System.currentTimeMillis();
            statusCode = (int) (SystemClock.elapsedRealtime() - startTime);
        }
        MethodInvocation methodInvocation = new MethodInvocation(this.apiIndex, minimumInterval, connectionResultCode, elapsedMs, currentTimeMillis, null, null, gCoreServiceId, statusCode);
        manager.getClass();
        TelemetryMessage telemetryMessage = new TelemetryMessage(methodInvocation, maxRetries, baseDelayMs, startBackoffMs);
        Handler handlerInstance = manager.m;
        // The record is handed to the manager's handler thread as message 18 instead of being
        // processed on the calling thread.
        Message msg = handlerInstance.obtainMessage(18, telemetryMessage);
        handlerInstance.sendMessage(msg);
    }
}
