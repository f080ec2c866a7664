/*
 * Previews one wallpaper item and lets the user apply it, open an editor or, for clock and RGB
 * light items, open settings. onCreate reads the item from the intent, derives type flags from its
 * category string, and builds two stacked GL views above a button bar. The flags choose which
 * wallpaper service to request and whether a Settings button exists. Both GL views follow the
 * activity's resume and pause, and a set pendingRefresh makes the next onResume redraw the
 * background.
 */
package com.tortadex.preview;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import unnamed.ActionDispatcher;
import unnamed.IntentLauncher;
import unnamed.LiveEffectUtils;
import unnamed.ObjectWrapper;
import unnamed.PreviewActivityCallback;
import unnamed.PrimeHelper;
import unnamed.RewardListener;
import unnamed.StartActivityContract;
import unnamed.TypedHolder;

public class PreviewActivity extends ComponentActivity {
    public static final int defaultFlags = 0;
    public WallpaperItem wallpaperItem;
    public boolean canEdit;
    public boolean isClock;
    public boolean isRgbLight;
    public boolean isRgbLightGl;
    public boolean isGlWallpaper;
    public boolean settingUnlocked;
    public boolean pendingRefresh;
    public boolean fromMine;
    public IntentLauncher settingsLauncher;
    public LiveEffectGLSurfaceView surfaceView;
    public LiveEffectGLSurfaceView previewView;
    public FrameLayout previewContainer;
    public ProgressButton progressButton;
    public PreviewActivityCallback callback;

    /**
     * Text label whose state picks its text: 3 shows Apply, 0 shows Download, and any other state
     * shows nothing. setProgress forces state 1 and shows the label plus a percent, so
     * ("Downloading ", 42) reads "Downloading 42%".
     */
    public static class ProgressButton extends TextView {
        public int state;

        public ProgressButton(Context context) {
            super(context);
        }

        public void setState(int state) {
            this.state = state;
            setText(state == 3 ? "Apply" : state == 0 ? "Download" : "");
        }

        public void setProgress(String label, int progress) {
            this.state = 1;
            setText(label + progress + "%");
        }
    }

    /**
     * Packs the item and the fromMine flag under the extra keys that onCreate reads; a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, as Android requires for starts from
     * outside an activity.
     */
    public static void start(Context context, WallpaperItem item, boolean fromMine) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("extra_wallpaper_item", item);
        intent.putExtra("extra_from_mine", fromMine);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wallpaperItem = getIntent().getParcelableExtra("extra_wallpaper_item");
        this.fromMine = getIntent().getBooleanExtra("extra_from_mine", false);
        // A missing item or category becomes an empty string, which leaves every type flag false.
        String category = this.wallpaperItem == null || this.wallpaperItem.category == null ? "" : this.wallpaperItem.category;
        this.isClock = category.contains("clock");
        // rgb_gl is tested first because it also contains rgb and gl. Category "rgb_gl" gives
        // isRgbLightGl and isGlWallpaper true and isRgbLight false, while "clock" sets only
        // isClock.
        this.isRgbLightGl = category.contains("rgb_gl");
        this.isRgbLight = !this.isRgbLightGl && category.contains("rgb");
        this.isGlWallpaper = this.isRgbLightGl || category.contains("gl");
        this.callback = new PreviewActivityCallback(this);
        // Registered in onCreate because AndroidX accepts registerForActivityResult only before
        // the activity is started.
        this.settingsLauncher = registerForActivityResult(new StartActivityContract(0), new ActionDispatcher(11, this)::onResult);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.previewContainer = new FrameLayout(this);
        this.surfaceView = new LiveEffectGLSurfaceView(this, null);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        // previewView is added second, so it sits above surfaceView in the container.
        this.previewContainer.addView(this.surfaceView);
        this.previewContainer.addView(this.previewView);
        root.addView(this.previewContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        this.progressButton = new ProgressButton(this);
        // Shows Apply for a downloaded item and Download otherwise, but a click calls setWallpaper
        // whatever the label says.
        this.progressButton.setState(this.wallpaperItem != null && this.wallpaperItem.downloaded ? 3 : 0);
        this.progressButton.setOnClickListener(v -> setWallpaper(this.isGlWallpaper));
        bar.addView(this.progressButton);
        Button edit = new Button(this);
        edit.setText("Edit");
        edit.setOnClickListener(v -> new ObjectWrapper(0, this).openEditor());
        bar.addView(edit);
        // These flags can only be true when wallpaperItem and its category exist, which
        // openSettings relies on when it reads the item's category and name.
        if (this.isRgbLight || this.isRgbLightGl || this.isClock) {
            Button settings = new Button(this);
            settings.setText("Settings");
            settings.setOnClickListener(v -> openSettings());
            bar.addView(settings);
        }
        root.addView(bar);
        setContentView(root);
        refreshPreview();
    }

    /**
     * Clears pendingRefresh first. Then, if the item has a path, it uses the decoded image file as
     * the container background and sets canEdit; otherwise nothing else changes.
     */
    public void refreshPreview() {
        this.pendingRefresh = false;
        if (this.wallpaperItem != null && this.wallpaperItem.path != null) {
            this.previewContainer.setBackground(new android.graphics.drawable.BitmapDrawable(getResources(), BitmapFactory.decodeFile(this.wallpaperItem.path)));
            this.canEdit = true;
        }
    }

    /**
     * Prime users pass the gate at once through markConfirmed and then onFinished. Others get the
     * reward dialog, and the prime screen opens only when that dialog is not shown. The
     * application object must implement RewardListener, or the cast throws.
     */
    public void openSettings() {
        TypedHolder gate = new TypedHolder(0, LiveEffectUtils.loadEffectItems(this, this.wallpaperItem.category, this.wallpaperItem.name), this);
        if (PrimeHelper.getInstance().getStatus(this).isPrime()) {
            gate.markConfirmed();
            gate.onFinished();
        } else if (!((RewardListener) getApplication()).showRewardWallpaperDialog(this, gate)) {
            PrimeHelper.showPrime(this);
        }
    }

    /**
     * INVISIBLE hides the previews but keeps their layout space, unlike GONE.
     */
    public void setPreviewVisible(boolean visible) {
        this.previewContainer.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.surfaceView.onResume();
        this.previewView.onResume();
        if (this.pendingRefresh) {
            refreshPreview();
        }
    }

    @Override
    public void onPause() {
        this.surfaceView.onPause();
        this.previewView.onPause();
        super.onPause();
    }

    /**
     * Asks the system live wallpaper chooser for this package's GL or canvas service class. The
     * item is recorded as applied once the chooser starts, before the user confirms, and a failed
     * start shows a toast instead.
     */
    public void setWallpaper(boolean gl) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, getPackageName() + (gl ? ".GlLiveWallpaperServices" : ".LiveWallpaperServices")));
        try {
            startActivity(intent);
            if (this.wallpaperItem != null) {
                LiveEffectUtils.updateAppliedItem(this, this.wallpaperItem);
            }
        } catch (Exception ignored) {
            Toast.makeText(this, "Unable to set live wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
