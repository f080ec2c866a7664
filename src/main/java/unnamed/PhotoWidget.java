/*
 * Launcher widget that shows one user-chosen photo in a rounded image view. The photo location is
 * persisted for each widget id under a prefs key made of "pref_gallery_content_uri_" plus the id.
 * loadImagePathFromPrefs reads that key into imagePath and imageUri, and onConfigChanged decodes a
 * square bitmap half the screen width wide from whichever source works. setmImagePath copies a
 * newly picked content URI into a timestamped PNG in the external cache and stores that file's
 * URI, while setAppWidget moves the widget to its real id and reloads.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welrovan.theme.store.util.RoundRectImageView;
import com.model.x.launcher.R;
import com.jallevia.widget.OSBasicWidget;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

@SuppressWarnings("ResultOfMethodCallIgnored")
public final class PhotoWidget extends OSBasicWidget {

    public RoundRectImageView photoImage;
    public String imagePath;
    public int imageSize;
    /**
     * Forms part of the preference key; setAppWidget treats 0 as a legacy id.
     */
    public long widgetId;
    public Uri imageUri;
    public View photoContainer;

    public PhotoWidget(Context context, long widgetId) {
        super(context, null);

        this.widgetId = widgetId;
        // Loads the saved photo location right away; the load calls onConfigChanged, which runs
        // again when the view is attached.
        loadImagePathFromPrefs();
    }

    @Override
    public final void initViews() {
        super.initViews();

        LayoutInflater.from(launcher).inflate(R.layout.photo_widget_layout, container, true);
        // Semi-transparent grey placeholder shown until a photo loads; onConfigChanged clears both
        // colours once a bitmap is set.
        container.setStartColor(0x99EEEEEE);
        container.setEndColor(0x99EEEEEE);

        photoContainer = container.findViewById(R.id.photo_container);
        photoImage = container.findViewById(R.id.photo_iv);
        photoImage.setRadius(40);

        TextView photoName = container.findViewById(R.id.photo_name);
        TextView photoDate = container.findViewById(R.id.photo_date);

        // Bitmaps are decoded to a square half the screen width wide, e.g. 540 by 540 pixels on a
        // display 1080 pixels wide.
        imageSize = getResources().getDisplayMetrics().widthPixels / 2;

        photoImage.setOnClickListener(new ClickActionListener(23, this));
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.photo_widget);
    }

    @Override
    public final void onConfigChanged() {
        // Tries imageUri first and falls back to the file path only when imageUri is null or
        // decoding it returns null.
        if (imageUri != null) {
            Bitmap bitmap = BitmapLoader.decodeUri(getContext(), imageUri, imageSize, imageSize);

            if (bitmap != null) {
                photoImage.setImageBitmap(bitmap);
                container.setStartColor(Color.TRANSPARENT);
                container.setEndColor(Color.TRANSPARENT);
                container.imageLoaded = true;
                return;
            }
        }

        if (!TextUtils.isEmpty(imagePath)) {
            // A stored path whose file no longer exists leaves the placeholder in place.
            if (!new File(imagePath).exists()) return;
            Bitmap bitmap;
            // On API 29 exactly, the path is resolved to a media URI and decoded through it, while
            // other versions decode the file directly. When no media URI is found, the bitmap is
            // null but the placeholder colours are still cleared.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                Uri photoUri = LauncherUtilities.getMediaUriForPath(getContext(), imagePath);
                if (photoUri != null) {
                    bitmap = BitmapLoader.decodeUri(getContext(), photoUri, imageSize, imageSize);
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = BitmapLoader.decodeFile(imagePath, imageSize, imageSize);
            }

            photoImage.setImageBitmap(bitmap);
            container.setStartColor(Color.TRANSPARENT);
            container.setEndColor(Color.TRANSPARENT);
            container.imageLoaded = true;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        onConfigChanged();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (photoImage != null) {
            // Marks the rounded image view for recomputation after a layout pass; photoImage is
            // null until initViews runs.
            photoImage.layoutDirty = true;
        }
    }

    public final void loadImagePathFromPrefs() {
        // Returns an empty string when nothing is saved for this widget id.
        imagePath = launcher.prefs.getString("pref_gallery_content_uri_" + widgetId, "");

        try {
            if (!TextUtils.isEmpty(imagePath)) {
                imageUri = Uri.parse(imagePath);
                if (imageUri != null) {
                    // The stored value is a URI string, and imagePath keeps only its path part; a
                    // file URI, for example, gives the file system path.
                    imagePath = imageUri.getPath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        onConfigChanged();
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        // Acts only when the id actually changes; otherwise the call just goes on to the
        // superclass.
        if (widgetId != appWidgetId) {
            if (widgetId == 0) {// Remove the image stored under the legacy id 0
                // Deletes the file behind the id-0 entry and removes its key before switching ids.
                try {
                    String contentUri = launcher.prefs.getString("pref_gallery_content_uri_0", "");
                    if (!TextUtils.isEmpty(contentUri)) {
                        String oldPath = Uri.parse(contentUri).getPath();
                        if (!TextUtils.isEmpty(oldPath)) {
                            String storePath = HiddenAppsStore.storePath;
                            try {
                                new File(oldPath).delete();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    launcher.prefs.edit()
                            .remove("pref_gallery_content_uri_0")
                            .commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The new id must be set before reloading, because the prefs key is built from
            // widgetId.
            widgetId = appWidgetId;
            loadImagePathFromPrefs();
        }

        super.setAppWidget(appWidgetId);
    }

    public void setmImagePath(Uri uri) {
        if (uri != null) {
            imageUri = uri;
            onConfigChanged();

            // Persists the photo only when the image view has a drawable after the reload.
            if (photoImage.getDrawable() != null) {
                imagePath = saveUriToFile(getContext(), imageUri);
                if (!TextUtils.isEmpty(imagePath)) {
                    // Switches to the copy's file URI so that later loads read the cached PNG
                    // rather than the original content URI.
                    imageUri = Uri.fromFile(new File(imagePath));
                    launcher.prefs.edit()
                            .putString("pref_gallery_content_uri_" + widgetId,  imageUri.toString())
                            .commit();
                }
            }
        }
    }

    /**
     * uri图片到指定文件，并返回文件路劲
     */
    public static String saveUriToFile(Context context, Uri srcUri) {
        try {
            // The current time in milliseconds names the file, so each call writes to a new file.
            String fileName = new Date().getTime() + ".png";
            File destFile = new File(context.getExternalCacheDir(), fileName);
            if (!destFile.exists()) {
                destFile.createNewFile();
            }
            OutputStream outputStream = new FileOutputStream(destFile);
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks until read returns no more bytes.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            outputStream.close();
            return destFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError ignored) {
        }
        // Returns null on an I/O failure or an out-of-memory error, and setmImagePath then skips
        // persisting.
        return null;
    }
}
