/*
 * Widget that fills its container with one photo picked at random from the newest shared images,
 * choosing again on each attach or tap; when no photo can be read, the add-photo placeholder
 * stays.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jallevia.widget.OSBasicWidget;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class OSPhotoRandomView extends OSBasicWidget implements View.OnClickListener {
    public ImageView photoView;

    public OSPhotoRandomView(Context context, int widgetId) {
        super(context, null);
    }

    /**
     * Returns up to limit content URIs, newest first by date added; without read permission the
     * SecurityException is caught and whatever was collected, usually nothing, is returned.
     */
    public static ArrayList<Uri> queryPhotos(Context context, int limit) {
        ArrayList<Uri> photos = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // The size check comes after moveToNext, so the loop stops once limit rows are taken;
            // a null cursor ends it at once.
            while (cursor != null && cursor.moveToNext() && photos.size() < limit) {
                photos.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
            }
        } catch (SecurityException e) {
        }
        return photos;
    }

    @Override
    public final void initViews() {
        super.initViews();
        this.photoView = new ImageView(getContext());
        this.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.photoView.setImageResource(R.drawable.add_photo_frame);
        this.photoView.setOnClickListener(this);
        this.container.addView(this.photoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.photo_random_widget);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        showRandomPhoto();
    }

    @Override
    public final void onClick(View view) {
        showRandomPhoto();
    }

    public final void showRandomPhoto() {
        ArrayList<Uri> photos = queryPhotos(getContext(), 100);
        if (!photos.isEmpty()) {
            // Both sides of the decoded image are half the screen width, e.g. a screen 1080 pixels
            // wide gives 540 by 540.
            int size = getResources().getDisplayMetrics().widthPixels / 2;
            // Math.random() is below 1, so the index stays in range: with 37 photos it falls in 0
            // to 36.
            this.photoView.setImageBitmap(BitmapLoader.decodeUri(getContext(), photos.get((int) (Math.random() * photos.size())), size, size));
        }
    }
}
