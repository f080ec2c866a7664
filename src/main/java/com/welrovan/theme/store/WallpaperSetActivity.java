/*
 * Previews a wallpaper from either the intent's data uri or a WallpaperBean extra, and offers a
 * dialog to apply it to the home screen, the lock screen or both. Remote wallpapers download on a
 * worker thread and reach the preview on the main thread. A main-looper handler turns result
 * messages into a toast and, on success, finishes with RESULT_OK. The static helpers store an
 * applied bitmap as a JPEG and record the applied wallpaper's name or uri in the "theme_wallpaper"
 * preferences.
 */
package com.welrovan.theme.store;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallevia.launcher.LauncherApplication;
import com.model.x.launcher.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import unnamed.AppInitializer;
import unnamed.ContentServerSetting;
import unnamed.DialogClickHandler;
import unnamed.ToggleChangeListener;
import unnamed.WallpaperBean;
import unnamed.WallpaperSetListener;

public class WallpaperSetActivity extends Activity implements ToggleChangeListener {
    public DisplayMetrics displayMetrics;
    public Handler handler;
    public Uri wallpaperUri;
    public WallpaperBean wallpaperItem;
    public ImageView previewImage;
    public TransformSetImageView transformImageView;
    public SlideButton slideButton;
    public View loadingView;
    public View bottomBar;
    public boolean applyPending;

    public static void startWith(Activity activity, WallpaperBean bean) {
        Intent intent = new Intent(activity, WallpaperSetActivity.class);
        // Uses the same "wallpaper_data" key that onCreate reads.
        intent.putExtra("wallpaper_data", bean);
        activity.startActivity(intent);
    }

    public static File appliedFile(String name) {
        AppInitializer.init();
        // The file is <wallpaperDir>/<name>.jpg, so the name "sea" gives sea.jpg; init() runs
        // before wallpaperDir is read.
        return new File(AppInitializer.wallpaperDir, name + ".jpg");
    }

    public static void saveAppliedWallpaper(Bitmap bitmap, String name) {
        // A null bitmap or name does nothing, leaving both the file and the preference unchanged.
        if (bitmap == null || name == null) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(appliedFile(name))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
            // A write failure returns before the preference edit, so the stored name changes only
            // after a successful JPEG write at quality 90.
            return;
        }
        LauncherApplication.instance.getSharedPreferences("theme_wallpaper", Context.MODE_PRIVATE).edit().putString("applied_wallpaper_name", name).apply();
    }

    public static void applyWallpaper(Bitmap bitmap, String name) {
        saveAppliedWallpaper(bitmap, name);
    }

    public static void saveAppliedUri(Context context, Uri uri) {
        // Writes the uri and drops applied_wallpaper_name in one edit, so afterward the
        // preferences hold the uri and no name.
        context.getSharedPreferences("theme_wallpaper", Context.MODE_PRIVATE).edit().putString("applied_wallpaper_uri", uri.toString()).remove("applied_wallpaper_name").apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.displayMetrics = getResources().getDisplayMetrics();
        this.wallpaperUri = getIntent().getData();
        this.wallpaperItem = (WallpaperBean) getIntent().getSerializableExtra("wallpaper_data");
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            findViewById(R.id.watting).setVisibility(View.GONE);
            // The waiting spinner is hidden for every message; a what of 1002 means success, and
            // any other value shows the failure toast and keeps the screen open.
            if (message.what == 1002) {
                Toast.makeText(this, android.R.string.ok, Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            } else {
                Toast.makeText(this, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
            }
            return true;
        });
        FrameLayout root = new FrameLayout(this);
        this.transformImageView = new TransformSetImageView(this, null);
        this.previewImage = this.transformImageView;
        // The preview is the TransformSetImageView and starts center-cropped; its
        // setScrollProgress switches it to a matrix once it has a drawable and a size.
        this.previewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        root.addView(this.previewImage);
        ProgressBar waiting = new ProgressBar(this);
        waiting.setId(R.id.watting);
        waiting.setVisibility(View.GONE);
        root.addView(waiting, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        this.loadingView = waiting;
        this.slideButton = new SlideButton(this);
        this.slideButton.setOnToggleChangeListener(this);
        Button apply = new Button(this);
        apply.setText("Set wallpaper");
        apply.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new CharSequence[]{"Home screen", "Lock screen", "Both"}, new DialogClickHandler(6, this)).show());
        android.widget.LinearLayout bar = new android.widget.LinearLayout(this);
        bar.addView(this.slideButton);
        bar.addView(apply);
        this.bottomBar = bar;
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
        setContentView(root);
        // A data uri wins over the bean; with neither, the preview stays empty and no spinner is
        // shown.
        if (this.wallpaperUri != null) {
            this.previewImage.setImageURI(this.wallpaperUri);
        } else if (this.wallpaperItem != null) {
            waiting.setVisibility(View.VISIBLE);
            String url = this.wallpaperItem.url;
            new Thread(() -> {
                // Download and decoding run off the main thread, and only the view updates go
                // through runOnUiThread.
                try (InputStream in = new URL(ContentServerSetting.url(url)).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    runOnUiThread(() -> {
                        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
                        this.previewImage.setImageDrawable(drawable);
                        new WallpaperSetListener(this, 0).onResourceReady(drawable);
                    });
                } catch (Exception e) {
                    // A failed download hides the spinner and shows its own toast, leaving the
                    // activity open.
                    runOnUiThread(() -> {
                        waiting.setVisibility(View.GONE);
                        Toast.makeText(this, "Failed to load wallpaper", Toast.LENGTH_SHORT).show();
                    });
                }
            }).start();
        }
    }
}
