/*
 * A vertical row for one process: a white text line above an 8-pixel bar. The bar's width is the
 * process's PSS as a share of the runtime's maximum memory. setPid looks the process up in the
 * watcher's memory tracker, and the bar draws whatever memInfo currently holds.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.MemoryTracker;
import com.jallevia.launcher.WeightWatcher;

public final class ProcessRowView extends LinearLayout {
    public final WeightWatcher watcher;
    public final TextView text;
    public final View graph;
    public int pid;
    /**
     * Starts as an empty record, so drawing and getUptimeString work before setPid finds real
     * data.
     */
    public MemoryTracker.ProcessMemInfo memInfo = new MemoryTracker.ProcessMemInfo();

    public ProcessRowView(WeightWatcher watcher, Context context) {
        super(context);
        this.watcher = watcher;
        setOrientation(VERTICAL);
        text = new TextView(context);
        text.setTextColor(0xffffffff);
        addView(text);
        final Paint paint = new Paint();
        paint.setColor(0xff33b5e5);
        graph = new View(context) {
            @Override
            public void onDraw(Canvas canvas) {
                // maxMemory is in bytes and is divided by 1024; the floor of 1 keeps the division
                // below from dividing by zero.
                long max = Math.max(1L, Runtime.getRuntime().maxMemory() / 1024L);
                // The share is capped at 1 so the bar never overflows. For example a pss of 131072
                // against a max of 262144 fills half the width.
                canvas.drawRect(0, 0, getWidth() * Math.min(1f, memInfo.pss / (float) max), getHeight(), paint);
            }
        };
        addView(graph, new LayoutParams(LayoutParams.MATCH_PARENT, 8));
    }

    public void setPid(int pid) {
        this.pid = pid;
        // If there is no tracker or no entry for this pid, the previous memInfo is kept and only
        // pid changes.
        MemoryTracker.ProcessMemInfo info = watcher.memoryTracker == null ? null : watcher.memoryTracker.getMemInfo(pid);
        if (info != null) {
            memInfo = info;
        }
    }

    public int getPid() {
        return pid;
    }

    public String getUptimeString() {
        // Uptime is the current uptime clock minus startTime, in whole seconds. For example 125000
        // ms gives 125 s, shown as "02:05".
        return DateUtils.formatElapsedTime((SystemClock.uptimeMillis() - memInfo.startTime) / 1000L);
    }
}
