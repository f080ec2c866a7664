package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jallevia.launcher.widget.ComposeWidgetView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Click on a gallery widget's image: the host activity opens the image picker with this as the
 * task, and the picked image is shown and cached under picName for the widget's next build.
 */
public final class GalleryClickListener implements View.OnClickListener {
    public final ComposeWidgetView widget;
    public final ImageView imageView;
    public final String picName;

    public GalleryClickListener(ComposeWidgetView widget, ImageView imageView, Bitmap bitmap, String picName, int kind) {
        this.widget = widget;
        this.imageView = imageView;
        this.picName = picName;
    }

    @Override
    public final void onClick(View view) {
        Context context = widget.getContext();
        if (context instanceof ContextMarker) {
            ((ContextMarker) context).submit(this);
        }
    }

    public final void onImageSelected(Uri uri) {
        if (uri == null) {
            return;
        }
        try (InputStream in = widget.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap picked = BitmapFactory.decodeStream(in);
            if (picked != null) {
                imageView.setImageBitmap(picked);
                widget.saveBitmapToCache(picked, picName);
            }
        } catch (IOException e) {
        }
    }
}
