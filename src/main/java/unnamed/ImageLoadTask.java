/*
 * When started, logs under the compose widget's tag and hands the image view, the widget and both
 * files to a new ImageLoadWorker through TaskExecutor. Finishing only logs, and progress reports
 * are ignored.
 */
package unnamed;

import android.widget.ImageView;

import com.jallevia.launcher.widget.ComposeWidgetView;

import java.io.File;

public final class ImageLoadTask implements TaskCallback {
    public final ComposeWidgetView composeView;
    public final File sourceFile;
    public final File targetFile;
    public final ImageView imageView;

    public ImageLoadTask(ImageView imageView, ComposeWidgetView composeView, File sourceFile, File targetFile) {
        this.composeView = composeView;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.imageView = imageView;
    }

    @Override
    public final void onStart() {
        AppLogger.logger.tag(this.composeView.TAG);
        AnimatorPair.log();
        TaskExecutor.execute(new ImageLoadWorker(this.imageView, this.composeView, this.sourceFile, this.targetFile));
    }

    @Override
    public final void onProgress(long progressInPercent, long totalInPercent) {
    }

    @Override
    public final void onFinish() {
        AppLogger.logger.tag(this.composeView.TAG);
        AnimatorPair.log();
    }
}
