/*
 * Live wallpaper that tiles the images in the app's external wallpaper_wall folder as a grid of
 * center-cropped cells on black. Each time the wallpaper becomes visible, the engine decodes every
 * file again and then draws once. A surface size change redraws from the bitmaps already loaded.
 */
package com.midelor.wallpaperwall.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;
import java.util.ArrayList;

public class WallpaperWallServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new WallEngine();
    }

    public class WallEngine extends Engine {
        public final ArrayList<Bitmap> photos = new ArrayList<>();

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                loadPhotos();
                draw();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            draw();
        }

        public void loadPhotos() {
            this.photos.clear();
            File dir = getExternalFilesDir(null);
            File[] files = dir == null ? null : new File(dir, "wallpaper_wall").listFiles();
            if (files == null) {
                return;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side, which is a sixteenth of the pixels, to limit
            // memory. Files that fail to decode are skipped.
            options.inSampleSize = 4;
            for (File file : files) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                if (bitmap != null) {
                    this.photos.add(bitmap);
                }
            }
        }

        public void draw() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                // The black fill is drawn even with no photos, and the finally block still posts
                // the canvas on that early return.
                canvas.drawColor(Color.BLACK);
                int count = this.photos.size();
                if (count == 0) {
                    return;
                }
                // 1 to 3 photos use 1 column, 4 to 8 use 2 and 9 or more use 3. Rows round up, so
                // 5 photos give 2 columns and 3 rows.
                int columns = count < 4 ? 1 : count < 9 ? 2 : 3;
                int rows = (count + columns - 1) / columns;
                int cellWidth = canvas.getWidth() / columns;
                int cellHeight = canvas.getHeight() / rows;
                for (int i = 0; i < count; i++) {
                    Bitmap photo = this.photos.get(i);
                    int left = (i % columns) * cellWidth;
                    int top = (i / columns) * cellHeight;
                    // Center-crop: the larger scale makes the photo cover the cell, and the source
                    // rect is the cell size mapped back into photo pixels and centered. For
                    // example, a 100x200 cell and a 400x400 photo give scale max(0.25, 0.5) = 0.5,
                    // a 200x400 source starting at (100, 0).
                    float scale = Math.max((float) cellWidth / photo.getWidth(), (float) cellHeight / photo.getHeight());
                    int srcWidth = (int) (cellWidth / scale);
                    int srcHeight = (int) (cellHeight / scale);
                    int srcLeft = (photo.getWidth() - srcWidth) / 2;
                    int srcTop = (photo.getHeight() - srcHeight) / 2;
                    canvas.drawBitmap(photo, new Rect(srcLeft, srcTop, srcLeft + srcWidth, srcTop + srcHeight), new Rect(left, top, left + cellWidth, top + cellHeight), null);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
