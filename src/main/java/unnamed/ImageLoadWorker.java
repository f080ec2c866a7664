/*
 * Decodes sourceFile and writes a copy to targetFile through BitmapFileSaver. It then posts the
 * bitmap to imageView, so the view is set on its own UI thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import com.jallevia.launcher.widget.ComposeWidgetView;

import java.io.File;

public final class ImageLoadWorker implements Runnable {
    public final ImageView imageView;
    public final ComposeWidgetView composeView;
    public final File sourceFile;
    public final File targetFile;

    public ImageLoadWorker(ImageView imageView, ComposeWidgetView composeView, File sourceFile, File targetFile) {
        this.imageView = imageView;
        this.composeView = composeView;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
    }

    @Override
    public void run() {
        Bitmap bitmap = BitmapFactory.decodeFile(sourceFile.getAbsolutePath());
        // decodeFile returns null for a missing or undecodable file. Then only a warning is
        // logged, and the view keeps its old image.
        if (bitmap == null) {
            Log.w(composeView.TAG, "cannot decode " + sourceFile);
            return;
        }
        BitmapFileSaver.saveBitmap(bitmap, targetFile.getAbsolutePath());
        // post runs the update on the view's thread, so run itself can be called from any thread.
        imageView.post(() -> imageView.setImageBitmap(bitmap));
    }
}
