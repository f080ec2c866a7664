// Stand-in for OkHttp's internal Util.UTC time zone (com.squareup.okhttp3:okhttp).
package unnamed;

import java.util.TimeZone;

public final class TimeZones {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");
}
