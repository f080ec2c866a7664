/*
 * Runnable that sets a clip activity's progress bar to the fraction times 95, truncated; for
 * example, 0.5 gives 47.
 */
package unnamed;


import com.videoclip.VideoClipActivity;

public final class ProgressUpdater implements Runnable {
    public final double progress;
    public final VideoClipActivity activity;

    public ProgressUpdater(VideoClipActivity activity, double progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final void run() {
        activity.getBinding().progressBar.setProgress((int) (progress * 95.0d));
    }
}
