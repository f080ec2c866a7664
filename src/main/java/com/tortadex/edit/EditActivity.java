/*
 * Shows a wallpaper picture full-size and lets the user pick a replacement or a foreground image
 * with the system picker. The starting path comes from the WallpaperItem extra. applyImage decodes
 * the image on a background thread, from imageUri if set and otherwise from imagePath. It posts
 * the bitmap back to the main thread, where only the latest request is applied. Picker results go
 * to an ActionDispatcher built with this activity, and refreshViews copies the current name, path
 * and URI onto the effect container.
 */
package com.tortadex.edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tortadex.wallpaper.WallpaperItem;

import java.io.InputStream;

import unnamed.ActionDispatcher;
import unnamed.BaseActivity2;

public class EditActivity extends BaseActivity2 {
    public static final int defaultFlags = 0;
    public static final int launchMode = 0;
    public static final int requestCode = 2001;
    /**
     * Matched in onActivityResult to pick out results from the image picker.
     */
    public static final int REQUEST_PICK_IMAGE = 2002;
    /**
     * Bound to the main looper so decode results reach the views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public WallpaperItem wallpaperItem;
    public EffectContainerView effectContainer;
    public Bitmap currentBitmap;
    /**
     * An empty string means there is no path, which applyImage treats as nothing to load.
     */
    public String imagePath = "";
    public Uri imageUri;
    /**
     * Set to 0 by "Change photo" and 1 by "Foreground".
     */
    public int pickMode;
    public int requestId;
    /**
     * The last brightness factor applied; 1 leaves colours unchanged.
     */
    public float effect = 1.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wallpaperItem = getIntent().getParcelableExtra("extra_wallpaper_item");
        // Keeps the empty path when there is no item or it has no path.
        if (this.wallpaperItem != null && this.wallpaperItem.path != null) {
            this.imagePath = this.wallpaperItem.path;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.effectContainer = new EffectContainerView(this, null);
        root.addView(this.effectContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        Button pick = new Button(this);
        pick.setText("Change photo");
        pick.setOnClickListener(v -> pickImage(0));
        bar.addView(pick);
        Button foreground = new Button(this);
        foreground.setText("Foreground");
        foreground.setOnClickListener(v -> pickImage(1));
        bar.addView(foreground);
        root.addView(bar);
        setContentView(root);
        applyImage();
        refreshViews();
    }

    public void pickImage(int mode) {
        // Records which button started the pick before launching, since the result arrives later
        // in onActivityResult.
        this.pickMode = mode;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        if (request == REQUEST_PICK_IMAGE) {
            // A cancelled pick or an intent without data passes null.
            new ActionDispatcher(5, this).onResult(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    public void applyImage() {
        // Each call takes a new id, so if call 1 finishes after call 2, its id 1 no longer equals
        // requestId 2 and its result is dropped.
        int id = ++this.requestId;
        // Copied into locals so the thread uses the values current at call time.
        Uri uri = this.imageUri;
        String path = this.imagePath;
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                // A URI takes precedence over a file path.
                if (uri != null) {
                    try (InputStream in = getContentResolver().openInputStream(uri)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else if (path != null && !path.isEmpty()) {
                    bitmap = BitmapFactory.decodeFile(path);
                }
            } catch (Exception ignored) {
            }
            Bitmap decoded = bitmap;
            // Failure means a source existed but gave no bitmap. With no source at all, failed is
            // false and the preview is cleared to null.
            boolean failed = bitmap == null && (uri != null || (path != null && !path.isEmpty()));
            this.handler.post(() -> {
                // Also drops results that arrive after the activity is finishing or destroyed.
                if (id != this.requestId || isFinishing() || isDestroyed()) {
                    return;
                }
                if (failed) {
                    // On failure the current bitmap stays in place.
                    Toast.makeText(this, "Unable to load image", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap old = this.currentBitmap;
                this.currentBitmap = decoded;
                // Recycles the previous bitmap only when it differs from the new one and is not
                // already recycled.
                if (old != null && old != decoded && !old.isRecycled()) {
                    old.recycle();
                }
                refreshPreview();
            });
        }).start();
    }

    public void refreshPreview() {
        this.effectContainer.imageView.setImageBitmap(this.currentBitmap);
    }

    public void updatePreview() {
        // Redraws without changing the bitmap.
        this.effectContainer.imageView.invalidate();
    }

    public void applyEffect(float brightness) {
        this.effect = brightness;
        ColorMatrix matrix = new ColorMatrix();
        // Scales red, green and blue by the factor and keeps alpha: 0.5 turns a channel of 200
        // into 100.
        matrix.setScale(brightness, brightness, brightness, 1f);
        this.effectContainer.imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public void refreshViews() {
        // Null when the screen was opened without a wallpaper item.
        this.effectContainer.wallpaperName = this.wallpaperItem != null ? this.wallpaperItem.name : null;
        this.effectContainer.imagePath = this.imagePath;
        this.effectContainer.imageUri = this.imageUri;
    }
}
