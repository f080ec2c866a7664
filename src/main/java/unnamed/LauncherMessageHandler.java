/*
 * A Handler whose behaviour depends on kind, fixed at construction, with target as the object it
 * acts on. Kind 0 re-queues refresh messages on a Launcher's main handler. Kind 1 forwards
 * messages to a target Handler. Kind 2 drives a periodic refresh of a WeightWatcher's process
 * rows, and any other kind updates a WidgetWeatherActivity's layouts. The Launcher constructor
 * sets kind 0 on a given Looper and the no-argument one sets kind 1; the remaining one takes kind
 * and target from its caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.WeightWatcher;

public final class LauncherMessageHandler extends Handler {
    public final int kind;
    /**
     * Cast on every message to the type its kind expects, so it must match the kind it was built
     * with.
     */
    public Object target;

    public LauncherMessageHandler(Launcher launcher, Looper looper) {
        super(looper);
        this.kind = 0;
        this.target = launcher;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                Launcher launcher = (Launcher) this.target;
                Handler handler = launcher.mainHandler;
                super.handleMessage(message);
                if (message.what == 2015) {
                    // Removing pending 2015 messages first leaves at most one queued, carrying the
                    // current getRefreshState() in arg1.
                    handler.removeMessages(2015);
                    Message refreshMessage = handler.obtainMessage(2015);
                    refreshMessage.arg1 = launcher.getRefreshState();
                    handler.sendMessage(refreshMessage);
                }
                return;
            }
            case 1: {
                // A BadTokenException from the forwarded call is dropped instead of propagating
                // out of handleMessage.
                try {
                    ((Handler) this.target).handleMessage(message);
                } catch (WindowManager.BadTokenException badTokenException) {
                }
                return;
            }
            case 2: {
                WeightWatcher weightWatcher = (WeightWatcher) this.target;
                Handler handler = weightWatcher.handler;
                int what = message.what;
                // On weightWatcher.handler, 1 posts a refresh tick 3 and 2 removes a pending one.
                if (what == 1) {
                    handler.sendEmptyMessage(3);
                } else if (what == 2) {
                    handler.removeMessages(3);
                } else if (what == 3) {
                    int[] pids = weightWatcher.memoryTracker.pids;
                    int childCount = weightWatcher.getChildCount();
                    // Rows are matched to tracked pids by value, not by position. A count
                    // mismatch, or any row whose pid is no longer tracked, rebuilds the rows.
                    if (pids.length == childCount) {
                        for (int i = 0; i < childCount; i++) {
                            ProcessRowView child = (ProcessRowView) weightWatcher.getChildAt(i);
                            int pid = child.getPid();
                            int found = -1;
                            for (int j = 0; j < pids.length; j++) {
                                if (pids[j] == pid) {
                                    found = j;
                                    break;
                                }
                            }
                            // The tracked processes changed, so the views are rebuilt.
                            if (found < 0) {
                                weightWatcher.updateProcessViews();
                                break;
                            }
                            // A label gives the pid, tagged /A for the current process and /S for
                            // others, then the uptime and the pss and uss figures.
                            child.text.setText("(" + child.pid + (child.pid == android.os.Process.myPid() ? "/A" : "/S")
                                    + ") up " + child.getUptimeString() + " P=" + child.memInfo.pss + " U=" + child.memInfo.uss);
                            child.graph.invalidate();
                        }
                    } else {
                        weightWatcher.updateProcessViews();
                    }
                    // Message 3 re-posts itself after 5000 ms whichever branch ran, so refreshes
                    // go on until a message 2 removes it.
                    handler.sendEmptyMessageDelayed(3, 5000L);
                }
                return;
            }
            default: {
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) this.target;
                super.handleMessage(message);
                int what = message.what;
                if (what == 105) {
                    Object object = message.obj;
                    // Only a WeatherData payload is bound, with the activity's cityName and a
                    // Celsius flag derived from its unit.
                    if (object != null && object instanceof WeatherData) {
                        WidgetWeatherActivity.bindWeatherData(widgetWeatherActivity, (WeatherData) object, widgetWeatherActivity.cityName, WidgetWeatherActivity.isCelsius(widgetWeatherActivity.unit));
                    }
                } else if (what == 404) {
                    widgetWeatherActivity.contentLayout.setVisibility(View.INVISIBLE);
                    widgetWeatherActivity.detailLayout.setVisibility(View.INVISIBLE);
                    widgetWeatherActivity.errorLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }

    public LauncherMessageHandler(KeyEvent.Callback callback, int kind) {
        super();
        this.kind = kind;
        this.target = callback;
    }

    public LauncherMessageHandler() {
        super();
        this.kind = 1;
    }
}
