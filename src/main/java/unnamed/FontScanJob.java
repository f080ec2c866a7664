package unnamed;

import android.content.Context;
import android.os.Handler;

/**
 * One font scan: where it reports its progress (the item being checked and the fonts found so
 * far) and the context it scans with.
 */
public final class FontScanJob {
    public Context context;
    public Handler handler;
    public String current;
    public int count;
    public boolean success;
}
