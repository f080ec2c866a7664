/*
 * A value object describing one batch of log events: request times, client info, an optional log
 * source and the event list. equals, hashCode and toString all cover the same fields in the same
 * order. The quality-of-service tier is not stored; QosTier.DEFAULT takes its place in the hash
 * and the string.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends hd4 {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    /**
     * clientInfo and logEvents are dereferenced in equals and hashCode without null checks, so
     * both must be non-null.
     */
    public final ClientInfo clientInfo;
    /**
     * logSource and logSourceName may be null; equals treats two nulls as equal, and hashCode
     * hashes null as 0.
     */
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, ArrayList logEvents) {
        super();
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof hd4) {
                LogRequest other = (LogRequest) object;
                // The cheap primitive time comparisons run before any object equals call.
                if (this.requestTimeMs == other.requestTimeMs && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo)) {
                    Integer otherLogSource = other.logSource;
                    if (this.logSource == null ? otherLogSource == null : this.logSource.equals(otherLogSource)) {
                        String otherLogSourceName = other.logSourceName;
                        if ((this.logSourceName == null ? otherLogSourceName == null : this.logSourceName.equals(otherLogSourceName)) && this.logEvents.equals(other.logEvents)) {
                            QosTier qosTier = QosTier.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object object;
        long l = this.requestTimeMs;
        int n = 1000003;
        // A long is folded to an int by XORing its high and low 32 bits, e.g. 0x1_00000002 folds
        // to 1 ^ 2 = 3.
        int n2 = (int)(l ^ l >>> 32);
        // 0xF4243 equals 1000003, so the seed matches the multiplier. Each later field is XORed in
        // and the total multiplied by 1000003 again, so changing the field order changes the hash.
        int n3 = (n2 ^ 0xF4243) * 1000003;
        l = this.requestUptimeMs;
        int n4 = (int)(l >>> 32 ^ l);
        n = ((n3 ^ n4) * 1000003 ^ this.clientInfo.hashCode()) * 1000003;
        object = this.logSource;
        if (object == null) {
            n3 = 0;
        } else {
            n3 = object.hashCode();
        }
        n = (n ^ n3) * 1000003;
        object = this.logSourceName;
        if (object == null) {
            n3 = 0;
        } else {
            n3 = object.hashCode();
        }
        n = (n ^ n3) * 1000003 ^ this.logEvents.hashCode();
        n = n * 1000003 ^ QosTier.DEFAULT.hashCode();
        return n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LogRequest{requestTimeMs=");
        return stringBuilder.append(this.requestTimeMs).append(", requestUptimeMs=").append(this.requestUptimeMs).append(", clientInfo=").append(this.clientInfo).append(", logSource=").append(this.logSource).append(", logSourceName=").append(this.logSourceName).append(", logEvents=").append(this.logEvents).append(", qosTier=").append(QosTier.DEFAULT).append("}").toString();
    }
}
