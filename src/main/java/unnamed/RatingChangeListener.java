/*
 * Debounces rating changes for SliceHost; each change stores the rating plus the offset, rounded,
 * so 3.5 with offset 0 becomes 4.
 */
package unnamed;

import android.widget.RatingBar;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final SliceHost host;

    public RatingChangeListener(SliceHost sliceHost) {
        this.host = sliceHost;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        SliceHost host = this.host;
        UpdateRunnable habitAction = host.pendingUpdate;
        host.rating = Math.round(rating + host.ratingOffset);
        long currentTimeMillis = System.currentTimeMillis();
        // On the first change, or within 200 ms of lastChangeTime, pendingUpdate is posted once to
        // run after 200 ms; a later change cancels it and applies the rating at once.
        if (host.lastChangeTime == 0 || currentTimeMillis - host.lastChangeTime <= 200) {
            if (!host.updateScheduled) {
                host.updateScheduled = true;
                host.handler.postDelayed(habitAction, 200L);
                return;
            }
            return;
        }
        host.updateScheduled = false;
        host.handler.removeCallbacks(habitAction);
        host.applyRating();
    }
}
