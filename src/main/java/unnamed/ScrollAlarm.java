package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class ScrollAlarm implements Runnable {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AlarmListener listener;
    public boolean alarmPending;
    public long triggerTime;

    public void setAlarm(long millisecondsInFuture) {
        long now = SystemClock.uptimeMillis();
        this.alarmPending = true;
        long oldTriggerTime = this.triggerTime;
        this.triggerTime = now + millisecondsInFuture;
        if (oldTriggerTime > this.triggerTime || oldTriggerTime <= now) {
            this.handler.removeCallbacks(this);
            this.handler.postAtTime(this, this.triggerTime);
        }
    }

    @Override
    public void run() {
        if (!this.alarmPending) {
            return;
        }
        if (this.triggerTime > SystemClock.uptimeMillis()) {
            this.handler.postAtTime(this, this.triggerTime);
            return;
        }
        this.alarmPending = false;
        if (this.listener != null) {
            this.listener.onAlarm();
        }
    }
}
