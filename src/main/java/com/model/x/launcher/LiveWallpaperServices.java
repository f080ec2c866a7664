/*
 * Live wallpaper for the applied item, a JSON object stored in default shared preferences. The
 * item's category and name select the effect items, and its path names a background image. Each
 * engine owns one renderer: in the GL subclass a GLSurfaceView drives it, otherwise drawFrame
 * paints the image and the effects on the wallpaper canvas. Becoming visible reloads the items and
 * flags the effects for rebuilding before resuming and drawing. Becoming hidden pauses the
 * renderer.
 */
package com.model.x.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EffectWrapper;
import unnamed.LiveEffectRenderer;
import unnamed.LiveEffectUtils;

public class LiveWallpaperServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    public static JSONObject loadAppliedItem(Context context) {
        try {
            // A missing preference parses as an empty object and malformed JSON also yields an
            // empty object, so callers always get an object to query.
            return new JSONObject(PreferenceManager.getDefaultSharedPreferences(context).getString("pref_applied_live_wallpaper_item", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static ArrayList loadAppliedItems(Context context) {
        JSONObject item = loadAppliedItem(context);
        return LiveEffectUtils.loadEffectItems(context, item.optString("category"), item.optString("name"));
    }

    public class LiveEngine extends Engine {
        public LiveEffectRenderer renderer;
        public EngineSurfaceView surfaceView;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            this.renderer = new LiveEffectRenderer(LiveWallpaperServices.this);
            this.renderer.items = loadAppliedItems(LiveWallpaperServices.this);
            // Only the GL subclass gets a surface view. The plain service leaves it null, and
            // drawFrame relies on that null to choose canvas drawing.
            if (LiveWallpaperServices.this instanceof GlLiveWallpaperServices) {
                this.surfaceView = new EngineSurfaceView();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            drawFrame(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                this.renderer.items = loadAppliedItems(LiveWallpaperServices.this);
                // Makes the canvas path rebuild its effects from the reloaded items on the next
                // drawFrame.
                this.renderer.needsRebuild = true;
                if (this.surfaceView != null) {
                    this.surfaceView.onResume();
                }
                this.renderer.onResume();
                drawFrame(getSurfaceHolder());
            } else {
                if (this.surfaceView != null) {
                    this.surfaceView.onPause();
                }
                this.renderer.onPause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (this.surfaceView != null) {
                this.surfaceView.detach();
            }
            this.renderer.release();
        }

        public void drawFrame(SurfaceHolder holder) {
            // In GL mode the GLSurfaceView renders through the renderer, so canvas drawing is
            // skipped.
            if (this.surfaceView != null) {
                return;
            }
            // Effects are rebuilt before the canvas is locked, and clearing the flag lets later
            // frames reuse them until the next change.
            if (this.renderer.needsRebuild) {
                this.renderer.buildEffects();
                this.renderer.needsRebuild = false;
            }
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                // On every frame the path is re-read from preferences and the image is decoded
                // from disk. It is then stretched to the full canvas regardless of aspect ratio.
                Bitmap picture = BitmapFactory.decodeFile(loadAppliedItem(LiveWallpaperServices.this).optString("path"));
                if (picture != null) {
                    canvas.drawBitmap(picture, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
                }
                for (EffectWrapper wrapper : (ArrayList<EffectWrapper>) this.renderer.effects) {
                    // Each effect is resized to the current canvas before drawing, so it follows
                    // surface size changes.
                    wrapper.resize(canvas.getWidth(), canvas.getHeight());
                    wrapper.effect.draw(canvas);
                }
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public class EngineSurfaceView extends GLSurfaceView {
            public EngineSurfaceView() {
                super(LiveWallpaperServices.this);
                setEGLContextClientVersion(2);
                setRenderer(LiveEngine.this.renderer);
            }

            @Override
            public SurfaceHolder getHolder() {
                return getSurfaceHolder();
            }

            public void detach() {
                // This view is never added to a window, so calling onDetachedFromWindow directly
                // is what stops its GL thread.
                onDetachedFromWindow();
            }
        }
    }
}
