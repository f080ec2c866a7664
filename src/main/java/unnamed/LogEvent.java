/*
 * Value object for one logged event: the constructor stores seven fields as given, and equals,
 * hashCode and toString each cover all of them. equals compares the byte array by content and the
 * object fields with null-safe checks, and hashCode folds the same fields with the multiplier
 * 1000003, so events that compare equal hash alike. The byte array is kept by reference, so
 * changing it afterwards changes the event.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final ConnectionInfo networkConnectionInfo;

    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, ConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // After this check, fields are compared in declaration order, and the method returns false
        // at the first mismatch.
        if (!(obj instanceof LogEventBase)) {
            return false;
        }
        LogEventBase other = (LogEventBase) obj;
        LogEvent logEvent = (LogEvent) other;
        if (this.eventTimeMs != logEvent.eventTimeMs)
            return false;
        Integer otherCode = logEvent.eventCode;
        Integer code = this.eventCode;
        // The Integer code is compared null-safely, so two null codes count as equal.
        if ((code == null ? otherCode == null : code.equals(otherCode)) && this.eventUptimeMs == logEvent.eventUptimeMs) {
            if (other instanceof LogEvent) {
                String otherJson = logEvent.sourceExtensionJsonProto3;
                byte[] otherExtension = logEvent.sourceExtension;
                byte[] extension = this.sourceExtension;
                // Arrays.equals compares contents, so equal bytes in distinct arrays match, and
                // two nulls match.
                if (Arrays.equals(extension, otherExtension)) {
                    String json = this.sourceExtensionJsonProto3;
                    if ((json == null ? otherJson == null : json.equals(otherJson)) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                        ConnectionInfo otherInfo = logEvent.networkConnectionInfo;
                        ConnectionInfo info = this.networkConnectionInfo;
                        // A null-safe check on the connection info ends the comparison.
                        return info == null ? otherInfo == null : info.equals(otherInfo);
                    }
                    return false;
                }
                return false;
            }
            String otherJson2 = logEvent.sourceExtensionJsonProto3;
            byte[] otherExtension2 = logEvent.sourceExtension;
            byte[] extension2 = this.sourceExtension;
            if (Arrays.equals(extension2, otherExtension2)) {
                String json2 = this.sourceExtensionJsonProto3;
                if ((json2 == null ? otherJson2 == null : json2.equals(otherJson2)) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                    ConnectionInfo otherInfo2 = logEvent.networkConnectionInfo;
                    ConnectionInfo info2 = this.networkConnectionInfo;
                    return info2 == null ? otherInfo2 == null : info2.equals(otherInfo2);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        // Each long is folded to an int by XORing its high and low halves. For example,
        // eventTimeMs 5 folds to 5, 5 ^ 1000003 gives 1000006, and multiplying by 1000003 wraps in
        // int arithmetic.
        int timeHash = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003);
        Integer code = this.eventCode;
        int codeHash = code == null ? 0 : code.hashCode();
        // Each later field is XORed in and then multiplied by 1000003, so field order affects the
        // result; a null field contributes 0.
        int withCode = (timeHash ^ codeHash) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        int withUptime = (withCode ^ ((int) (uptimeMs ^ (uptimeMs >>> 32)))) * 1000003;
        byte[] extension = this.sourceExtension;
        // Arrays.hashCode hashes the contents, matching the content check in equals; a null array
        // gives 0.
        int withExtension = (Arrays.hashCode(extension) ^ withUptime) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int jsonHash = json == null ? 0 : json.hashCode();
        int withJson = (withExtension ^ jsonHash) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        int offsetHash = (int) (offsetSeconds ^ (offsetSeconds >>> 32));
        ConnectionInfo info = this.networkConnectionInfo;
        // The last field is XORed in without a further multiply.
        return (offsetHash ^ withJson) * 1000003 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the byte contents, or "null" for a null array.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
