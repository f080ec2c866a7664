/*
 * Shows a full-screen preview of one theme passed in the launching intent: its wallpaper, name,
 * like count and a list of previews, with like, prime, apply and customize buttons. The getters
 * for binding, fileRoot, bean and themeUtil call ColorUtils.throwUninitialized while their field
 * is still null, so they depend on onCreate having assigned them. Coroutines launched with this
 * activity run in the scope built in the constructor. The static cachedThemes list is shared by
 * every instance: onCreate starts a background fetch while it holds fewer than 12 entries, and
 * onDestroy empties it.
 */
package com.welrovan.theme.store;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.ApplyOptions;
import unnamed.AssetIconLoader;
import unnamed.BaseActivity2;
import unnamed.BindingInflater;
import unnamed.ClickDispatcher;
import unnamed.ClickDispatcher3;
import unnamed.ColorUtils;
import unnamed.CoroutineLauncher;
import unnamed.CustomIconLoader;
import unnamed.DispatcherProvider;
import unnamed.FetchTask;
import unnamed.FileUtils;
import unnamed.FileUtils2;
import unnamed.FragmentHost;
import unnamed.JobDoneCallback;
import unnamed.PreviewTask;
import unnamed.ScopeHolder;
import unnamed.ShapeItem;
import unnamed.StringBuilderUtils;
import unnamed.ThemeItem;
import unnamed.ThemePreviewAdapter;
import unnamed.ThemePreviewLayoutBinding;
import unnamed.kf1;
import unnamed.vz7;
import unnamed.wf1;

public final class ThemePreviewActivity extends BaseActivity2 implements wf1 {
    /**
     * Built in the constructor; getCoroutineContext returns its context, which lets this activity
     * act as the scope for the CoroutineLauncher calls below.
     */
    public final ScopeHolder scope;

    public static final ArrayList cachedThemes = new ArrayList();

    public ThemePreviewLayoutBinding binding;
    public File fileRoot;
    public DisplayMetrics displayMetrics;
    public ThemeItem bean;
    public AssetIconLoader themeUtil;
    public Bitmap wallpaperBitmap;
    /**
     * Created with the object, so its getter cannot fail, unlike the other getters.
     */
    public final ApplyOptions applyOptions = new ApplyOptions();
    public ThemePreviewAdapter adapter;
    public FragmentHost fragment;

    public ThemePreviewActivity() {
        this.scope = FileUtils2.createScope();
    }

    public final ThemePreviewLayoutBinding getBinding() {
        ThemePreviewLayoutBinding localBinding = this.binding;
        if (localBinding != null) {
            return localBinding;
        }

        ColorUtils.throwUninitialized("binding");
        throw null;
    }

    public final File getFileRoot() {
        File localFile = this.fileRoot;
        if (localFile != null) {
            return localFile;
        }

        ColorUtils.throwUninitialized("fileRoot");
        throw null;
    }

    public final ApplyOptions getApplyOptions() {
        return this.applyOptions;
    }

    public final ThemeItem getBean() {
        ThemeItem localThemeItem = this.bean;
        if (localThemeItem != null) {
            return localThemeItem;
        }

        ColorUtils.throwUninitialized("bean");
        throw null;
    }

    public final AssetIconLoader getThemeUtil() {
        AssetIconLoader localIconThemeUtil = this.themeUtil;
        if (localIconThemeUtil != null) {
            return localIconThemeUtil;
        }

        ColorUtils.throwUninitialized("themeUtil");
        throw null;
    }

    @Override
    public final kf1 getCoroutineContext() {
        return this.scope.context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vz7 viewBinding = BindingInflater.setContentView(this, R.layout.theme_preview_layout);
        viewBinding.getClass();
        this.binding = (ThemePreviewLayoutBinding) viewBinding;
        // Keep the header below the status bar
        this.getBinding().headerLayout.setPadding(this.getBinding().headerLayout.getPaddingLeft(), CustomIconLoader.getStatusBarHeight(this), this.getBinding().headerLayout.getPaddingRight(), this.getBinding().headerLayout.getPaddingBottom());
        // The intent must carry a ThemeItem under "theme_data". If the extra is missing, getClass
        // throws NullPointerException; if it holds another type, the cast fails.
        Serializable it = this.getIntent().getSerializableExtra("theme_data");
        it.getClass();
        this.bean = (ThemeItem) it;
        // Theme files are looked for under the shared theme path first, then in a hidden folder
        // under external storage; if no storage directory is returned, fileRoot keeps the first
        // path.
        this.fileRoot = new File(FileUtils.themePath, this.getBean().themeName);
        if (!this.getFileRoot().exists()) {

            File parent = Environment.getExternalStorageDirectory();
            if (parent != null) {
                String basePath = parent.getPath();
                this.fileRoot = new File(StringBuilderUtils.concatTwo(basePath, "/.ThemePlay/"), this.getBean().themeName);
            }
        }

        Resources rs = this.getResources();
        DisplayMetrics dm = rs.getDisplayMetrics();
        dm.getClass();
        this.displayMetrics = dm;
        this.getBinding().backButton.setOnClickListener(v -> onBackPressed());
        this.getBinding().themeName.setText(this.getBean().themeName);
        this.getBinding().likeCount.setText(String.valueOf(this.getBean().likeCount));
        // The like icon reflects the bean's isLiked flag as it was when the screen opened.
        this.getBinding().likeButton.setImageResource(this.getBean().isLiked ? R.drawable.ic_love_selected : R.drawable.ic_love);
        this.getBinding().likeButton.setOnClickListener(new ClickDispatcher(14, this));
        // The prime button is hidden when prime is unsupported or the app runs as one specific
        // host package, but it still gets a listener.
        if (!CustomIconLoader.primeSupported || TextUtils.equals(this.getPackageName(), "launcher.novel.launcher.app.v2")) {
            this.getBinding().primeButton.setVisibility(View.GONE);
        }
        this.getBinding().primeButton.setOnClickListener(new ActionClickListener(22, this));
        this.getBinding().applyButton.setOnClickListener(new ClickDispatcher3(16, this));
        this.getBinding().customizeButton.setOnClickListener(new ActionClickListener(22, this));
        // wallpaper.jpg is preferred over wallpaper.png; with neither file, or no theme folder,
        // the wallpaper view is left as it is here.
        if (this.getFileRoot().exists()) {
            File preview = new File(this.getFileRoot(), "wallpaper.jpg");
            if (!preview.exists()) {
                preview = new File(this.getFileRoot(), "wallpaper.png");
            }

            if (preview.exists()) {
                this.wallpaperBitmap = BitmapFactory.decodeFile(preview.getPath());
                this.getBinding().wallpaperView.setImageBitmap(this.wallpaperBitmap);
            }
        }

        // Built-in themes use the wallpaper bundled as a drawable
        if (("com.lover.launcher".equals(this.getPackageName()) && StringBuilderUtils.concatTwo(this.getPackageName(), ".androidL").equals(this.getBean().packageName)) || "com.welrovan.os14.launcher".equals(this.getPackageName()) && StringBuilderUtils.concatTwo(this.getPackageName(), ".ios").equals(this.getBean().packageName)) {
            // getIdentifier returns 0 when the drawable is absent, so decoding is skipped and the
            // view is set to whatever wallpaperBitmap already holds, possibly null.
            int bgInt = this.getResources().getIdentifier("wallpaper_internal_1", "drawable", this.getPackageName());
            if (bgInt > 0) {
                this.wallpaperBitmap = BitmapFactory.decodeResource(this.getResources(), bgInt);
            }

            this.getBinding().wallpaperView.setImageBitmap(this.wallpaperBitmap);
        }

        this.adapter = new ThemePreviewAdapter(this, this);
        RecyclerView list = this.getBinding().previewList;
        ThemePreviewAdapter previewAdapter = this.adapter;
        if (previewAdapter == null) {
            ColorUtils.throwUninitialized("adapter");
            throw null;
        }

        list.setAdapter(previewAdapter);
        list = this.getBinding().previewList;
        previewAdapter = this.adapter;
        if (previewAdapter == null) {
            ColorUtils.throwUninitialized("adapter");
            throw null;
        }

        // The adapter supplies both the layout manager and the item sizing object used by the
        // list.
        list.setLayoutManager(previewAdapter.layoutManager);
        list = this.getBinding().previewList;
        previewAdapter = this.adapter;
        if (previewAdapter == null) {
            ColorUtils.throwUninitialized("adapter");
            throw null;
        }

        list.l(previewAdapter.itemSizer);
        this.themeUtil = new AssetIconLoader(this, true);
        // Clears the static bounds that every AssetIconLoader shares, since they are not kept per
        // instance.
        AssetIconLoader.iconBounds.setEmpty();
        if (!this.getBean().isBuiltIn) {
            // Themes that are not built in get neutral scale and offset and the default shape;
            // built-in themes keep the loader's own settings.
            this.getThemeUtil().iconScale = 1.0F;
            this.getThemeUtil().iconOffset = 0;
            this.getThemeUtil().shapeEnabled = true;
            this.getThemeUtil().shapeFlags[0] = false;
            AssetIconLoader iconLoader = this.getThemeUtil();
            iconLoader.applyShape(ShapeItem.DEFAULT);
        }

        // The fetch runs on the IO dispatcher only while fewer than 12 themes are cached.
        if (cachedThemes.size() < 12) {
            CoroutineLauncher.launch(this, DispatcherProvider.IO, null, new FetchTask(this, null, 3), 2);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Emptying the static cache means the next preview screen fetches again.
        cachedThemes.clear();
    }

    @Override
    public final void onBackPressed() {
        // When a fragment is showing, back closes it instead of leaving. The fragment goes to a
        // new fragment transaction, the container is hidden, the customize and back buttons
        // return, and a preview task runs on the IO dispatcher with a completion callback.
        if (this.getBinding().fragmentContainer.getVisibility() == View.VISIBLE && this.fragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            fragmentManager.getClass();
            a fragmentTransaction = new a(fragmentManager);
            FragmentHost current = this.fragment;
            current.getClass();
            FragmentHost it = current;
            fragmentTransaction.m(it);
            this.getBinding().fragmentContainer.setVisibility(View.GONE);
            this.fragment = null;
            int visibility = View.VISIBLE;
            this.getBinding().customizeButton.setVisibility(visibility);
            this.getBinding().backButton.setVisibility(visibility);
            CoroutineLauncher.async(this, DispatcherProvider.IO, new PreviewTask(this, null, 1), 2).onCompletion(new JobDoneCallback(9, this));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void setupInsets(View view, boolean isParentActivity) {
        ConstraintLayout bottomDrawer = this.getBinding().headerLayout;
        bottomDrawer.getClass();
        // Registers the header for inset handling, then calls the parent with true whatever
        // argument was passed.
        this.insetViews.add(bottomDrawer);
        super.setupInsets(view, true);
    }
}
