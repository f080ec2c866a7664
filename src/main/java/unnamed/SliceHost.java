/*
 * Frame layout hosting slice controls that report rating and progress back through pending
 * intents. applyRating and commitProgress both go through send, which stamps lastChangeTime and
 * then fires the intent with the value under the slice range extra. A main-thread handler and a
 * kind 8 ShowRunnable are kept ready; when that runnable runs, it clears scheduled and then
 * commits progress.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class SliceHost extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final UpdateRunnable pendingUpdate = new UpdateRunnable(0, this);
    public final ShowRunnable updateRunnable = new ShowRunnable(8, this);
    public SliceAction action;
    public PendingIntent ratingIntent;
    public PendingIntent rangeIntent;
    public int rating;
    public int ratingOffset;
    public int progressValue;
    public int progressOffset;
    public long lastChangeTime;
    public boolean updateScheduled;
    public boolean scheduled;
    public boolean isTracking;
    public boolean isPending;

    public static final class SliceAction {
        public final Sender sender;

        public SliceAction(PendingIntent intent) {
            this.sender = new Sender(intent);
        }
    }

    public static final class Sender {
        public final PendingIntent intent;

        public Sender(PendingIntent intent) {
            this.intent = intent;
        }

        /**
         * Fires the wrapped intent with request code 0 and the given extras; a cancellation is
         * thrown on to the caller.
         */
        public void send(Context context, Intent extras) throws PendingIntent.CanceledException {
            this.intent.send(context, 0, extras);
        }
    }

    public SliceHost(Context context) {
        super(context);
    }

    public void applyRating() {
        send(this.ratingIntent, "android.app.slice.extra.RANGE_VALUE", this.rating);
    }

    public void commitProgress() {
        send(this.rangeIntent, "android.app.slice.extra.RANGE_VALUE", this.progressValue);
    }

    public void send(PendingIntent pendingIntent, String key, int value) {
        // The stamp is set before the null check, so a missing intent still counts as a change.
        this.lastChangeTime = System.currentTimeMillis();
        if (pendingIntent == null) {
            return;
        }
        try {
            pendingIntent.send(getContext(), 0, new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(key, value));
        } catch (PendingIntent.CanceledException e) {
            // After a cancelled intent the stamp goes back to zero, so no change time stays
            // recorded.
            this.lastChangeTime = 0L;
        }
    }

    public void refreshSlice() {
        requestLayout();
        invalidate();
    }
}
