// Stand-in for Material Components' UtcDates.getTodayCalendar (com.google.android.material:material).
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcCalendars {

    public static Calendar today() {
        Calendar local = Calendar.getInstance();
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
