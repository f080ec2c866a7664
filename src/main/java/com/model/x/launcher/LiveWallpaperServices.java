package com.model.x.launcher;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LiveEffectRenderer;
import unnamed.LiveEffectUtils;

public class LiveWallpaperServices extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine();
    }

    public static ArrayList loadAppliedItems(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_applied_live_wallpaper_item", null);
        if (json == null) {
            return new ArrayList();
        }
        try {
            JSONObject item = new JSONObject(json);
            return LiveEffectUtils.loadEffectItems(context, item.optString("category"), item.optString("name"));
        } catch (JSONException e) {
            return new ArrayList();
        }
    }

    public class LiveEngine extends Engine {
        public LiveEffectRenderer renderer;
        public EngineSurfaceView surfaceView;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            this.renderer = new LiveEffectRenderer(LiveWallpaperServices.this);
            this.renderer.items = loadAppliedItems(LiveWallpaperServices.this);
            this.surfaceView = new EngineSurfaceView();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                this.renderer.items = loadAppliedItems(LiveWallpaperServices.this);
                this.renderer.needsRebuild = true;
                this.surfaceView.onResume();
                this.renderer.onResume();
            } else {
                this.surfaceView.onPause();
                this.renderer.onPause();
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            this.surfaceView.detach();
            this.renderer.release();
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
                onDetachedFromWindow();
            }
        }
    }
}
