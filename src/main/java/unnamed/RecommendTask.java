/*
 * Runnable that loads recommendation data through AppRecommendHelper with the stored context; the
 * kind argument is discarded.
 */
package unnamed;

import android.content.Context;

public final class RecommendTask implements Runnable {
    public final Context context;

    public RecommendTask(Context context, int kind) {
        this.context = context;
    }

    @Override
    public void run() {
        AppRecommendHelper.loadRecommendData(this.context);
    }
}
