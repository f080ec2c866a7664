/*
 * A single Handler on the main looper holds posts of this Runnable. triggerTime and alarmPending
 * decide at run time whether a post fires, waits again or is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * One-shot timer on the main thread: setAlarm (re)arms it, cancelAlarm disarms it, and when it
 * goes off its listener runs.
 */
public final class Alarm implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlarmListener onAlarmListener;
    public boolean alarmPending;
    public long triggerTime;

    public void setAlarm(long millisecondsInFuture) {
        // Uptime is the clock that Handler.postAtTime uses.
        long now = SystemClock.uptimeMillis();
        this.alarmPending = true;
        long oldTriggerTime = this.triggerTime;
        this.triggerTime = now + millisecondsInFuture;
        // Reposts only when the new time is earlier than the old one, or the old one is past or
        // cleared. Otherwise run defers itself. For example: armed for 1000 at time 0, then
        // re-armed at 500 for +1000, giving 1500. That is later than 1000, so there is no repost;
        // at 1000, run sees 1500 and reposts.
        if (oldTriggerTime > this.triggerTime || oldTriggerTime <= now) {
            this.handler.removeCallbacks(this);
            this.handler.postAtTime(this, this.triggerTime);
        }
    }

    public void cancelAlarm() {
        this.alarmPending = false;
        this.triggerTime = 0;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long now = SystemClock.uptimeMillis();
        // A post left over from cancelAlarm or an earlier firing is ignored here.
        if (!this.alarmPending) {
            return;
        }
        // A post that arrives before a trigger time that was pushed later waits again.
        if (this.triggerTime > now) {
            this.handler.postAtTime(this, this.triggerTime);
            return;
        }
        // Cleared before the listener runs, so a setAlarm call from the listener arms a fresh
        // post.
        this.alarmPending = false;
        if (this.onAlarmListener != null) {
            this.onAlarmListener.onAlarm();
        }
    }
}
