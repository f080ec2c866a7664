/*
 * Shows the detail page of one theme, received as the "theme_data" extra, and lets the user like
 * it, apply it, uninstall it or close the page. onCreate reads the theme, picks the preview list
 * and reconciles the stored like count. It then derives the preview sizes from the screen height,
 * builds the first preview item and fills it through loadPreviewImages. Preview bitmaps from
 * installed theme packages are cached per package; a second list marks the packages whose cached
 * entry is only the app icon. onClick applies or uninstalls through broadcasts limited to this
 * app's own package, and onGlobalLayout resizes the first preview once layoutReady is true.
 */
package com.welrovan.theme.store;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.a;
import com.welrovan.theme.ThemeHelper;
import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.BackgroundUtils;
import unnamed.BaseActivity2;
import unnamed.CollectionUtils3;
import unnamed.CustomIconLoader;
import unnamed.DelayedRunnable;
import unnamed.FileUtils;
import unnamed.FetchPriority;
import unnamed.GlideRequest;
import unnamed.PlaceholderDrawable;
import unnamed.PositionRunnable;
import unnamed.ScreenConfig;
import unnamed.StringConcat;
import unnamed.ThemeItem;
import unnamed.TaskRunnable5;
import unnamed.AppInitializer;
import unnamed.CoroutineLauncher;
import unnamed.BitmapLoader;
import unnamed.ActivityCleanupTask;
import unnamed.ToggleClickListener;

public class ThemeApplyActivity extends BaseActivity2 implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * These drawable names are tried in this order when a theme package names no preview through
     * its theme_preview1 string resource.
     */
    public static final String[] PREVIEW_NAMES = {"theme_preview1", "theme_preview", "preview", "preview1", "themepreview"};
    public ImageView previewImage;
    public TextView nameText;
    public Button applyButton;
    public LinearLayout picContainer;
    public View picItemView;
    /**
     * Maps a theme package name to a one-element Bitmap array holding its preview. It is created
     * fresh in onCreate, so it lasts only for this activity instance.
     */
    public HashMap bitmapCache;
    /**
     * Package names whose bitmapCache entry is the package's app icon rather than a real preview.
     * For these packages the icon is drawn centred instead of stretched.
     */
    public ArrayList cachedPackages;
    public PackageManager packageManager;
    public RelativeLayout downloadRoot;

    public boolean previewLoaded = false;
    public boolean layoutReady = false;
    public FrameLayout contentFrame;
    public ProgressDialog progressDialog;
    /**
     * Up to three extra preview URLs, taken from positions 1 to 3 of the chosen list. Slots
     * without a URL stay null.
     */
    public String[] previewUrls;
    public int position;
    public ThemeItem theme;
    public boolean liked;
    public int likeCount;
    public int iconBgColor;
    public int contentWidth;
    public boolean wideLayout = false;
    /**
     * Width in px of the first preview image before 14dp is added: 42% of contentWidth for long
     * previews and 52% otherwise.
     */
    public int picBaseWidth;
    public TextView titleText;
    public View finishIcon;
    public ImageView loveIcon;
    public TextView likeNumText;
    public LinearLayout likeLayout;
    public ImageView deleteIcon; // 卸载按钮

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The screen size is initialised only while it is still unset, because contentWidth below
        // is derived from ScreenConfig.screenHeight.
        if (ScreenConfig.screenHeight == 0) {
            ScreenConfig.init(this);
        }

        AppInitializer.init();
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.theme_apply_activity);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout head = (RelativeLayout) findViewById(R.id.wallpaper_each_category_title);
        this.titleText = (TextView) findViewById(R.id.wallpaper_each_category_title_text);
        this.picContainer = (LinearLayout) findViewById(R.id.theme_pic_container);
        this.nameText = (TextView) findViewById(R.id.theme_name);
        this.loveIcon = (ImageView) findViewById(R.id.ic_love);
        this.likeNumText = (TextView) findViewById(R.id.theme_like_num);
        this.applyButton = (Button) findViewById(R.id.theme_download_button);
        this.finishIcon = findViewById(R.id.finish_icon);
        this.likeLayout = (LinearLayout) findViewById(R.id.theme_like);
        this.downloadRoot = (RelativeLayout) findViewById(R.id.download_root);
        this.deleteIcon = (ImageView) findViewById(R.id.delete);
        this.bitmapCache = new HashMap();
        this.cachedPackages = new ArrayList();
        this.packageManager = getPackageManager();
        Intent intent = getIntent();
        // The theme extra is required, since its name is read right away.
        this.theme = (ThemeItem) intent.getSerializableExtra("theme_data");
        this.position = intent.getIntExtra("position", 0);
        this.iconBgColor = intent.getIntExtra("theme_icon_bg_color", -9122305);
        this.titleText.setText(this.theme.name);
        this.nameText.setText(this.theme.name);
        this.previewUrls = new String[3];
        // The uninstall icon is shown for every theme except the one whose package is this app
        // itself.
        if (!TextUtils.equals(getPackageName(), this.theme.packageName)) {
            this.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            this.deleteIcon.setVisibility(View.INVISIBLE);
        }

        ArrayList urlList;
        // Long previews are used when present. They also switch on the wide layout, which below
        // uses a smaller width factor and a taller aspect ratio.
        if (CollectionUtils3.isNotEmpty(this.theme.longPreviewList)) {
            urlList = new ArrayList(this.theme.longPreviewList);
            this.wideLayout = true;
        } else {
            urlList = new ArrayList(this.theme.previewList);
            this.wideLayout = false;
        }

        // Entry 0 of the list is skipped, and entries 1 to 3 fill previewUrls. A 2-entry list
        // fills only previewUrls[0]; an empty or 1-entry list fills none.
        for (int i = 0; i < 3 && i < urlList.size() - 1; i++) {
            if (!TextUtils.isEmpty((CharSequence) urlList.get(i + 1))) {
                this.previewUrls[i] = (String) urlList.get(i + 1);
            }
        }

        String commentId;
        // Online themes, which have a themeId, keep their like state under the theme name; local
        // themes keep it under the package name.
        if (this.theme.themeId != null) {
            commentId = this.theme.name;
            this.likeCount = ThemeHelper.getLikeCount(this, this.theme.onlineLikeCount, commentId);
            this.liked = ThemeHelper.isLiked(this, this.theme.name);
        } else {
            commentId = this.theme.packageName;
            this.likeCount = ThemeHelper.getLikeCount(this, this.theme.localLikeCount, commentId);
            this.liked = ThemeHelper.isLiked(this, this.theme.packageName);
        }

        // A stored count is kept only if it equals the base count or is one above it. With
        // onlineLikeCount 10, a stored 11 is kept, while 13 or 9 is reset to 10 and saved back
        // under the same key.
        if (this.theme.themeId != null && (this.likeCount - this.theme.onlineLikeCount > 1
                || this.likeCount - this.theme.onlineLikeCount < 0)
                || this.theme.themeId == null && (this.likeCount - this.theme.localLikeCount > 1
                || this.likeCount - this.theme.localLikeCount < 0)) {
            if (this.theme.themeId != null) {
                this.likeCount = this.theme.onlineLikeCount;
                ThemeHelper.setLikeCount(this, this.likeCount, this.theme.name);
            } else {
                this.likeCount = this.theme.localLikeCount;
                ThemeHelper.setLikeCount(this, this.likeCount, this.theme.packageName);
            }
        }

        this.likeNumText.setText("" + this.likeCount);
        // A negative local count hides the number, while online counts are always shown.
        if (this.theme.themeId == null) {
            if (theme.localLikeCount >= 0) {
                this.likeNumText.setVisibility(View.VISIBLE);
            } else {
                this.likeNumText.setVisibility(View.GONE);
            }
        } else {
            this.likeNumText.setVisibility(View.VISIBLE);
        }

        this.theme.isLiked = this.liked;
        if (this.theme.isLiked) {
            this.loveIcon.setImageResource(R.drawable.ic_love_selected);
        } else {
            this.loveIcon.setImageResource(R.drawable.ic_love);
        }

        this.likeLayout.setOnClickListener(new ToggleClickListener(this, 7));
        int navigationBarHeight = 0;
        if (CustomIconLoader.hasNavigationBar(getWindowManager())) {
            navigationBarHeight = CustomIconLoader.getNavigationBarHeight(getResources());
        }

        // contentWidth is the screen height minus 74dp, minus 48dp and minus any navigation bar
        // height. For example, a 1920 px screen where those dp values come to 222 and 144 px, with
        // no navigation bar, gives 1554. picBaseWidth is then 808 at 0.52 or 652 at 0.42.
        this.contentWidth = ScreenConfig.screenHeight - CustomIconLoader.dpToPx(this, 74.0F)
                - CustomIconLoader.dpToPx(this, 48.0F) - navigationBarHeight;
        if (this.wideLayout) {
            this.picBaseWidth = (int) ((double) this.contentWidth * 0.42D);
        } else {
            this.picBaseWidth = (int) ((double) this.contentWidth * 0.52D);
        }

        // A failure while building or loading the preview is only logged, so the page still opens
        // and its buttons are still wired below.
        try {
            this.addPreviewItem();
            this.loadPreviewImages();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.finishIcon.setOnClickListener(this);
        this.applyButton.setOnClickListener(this);
        this.deleteIcon.setOnClickListener(this);
        this.contentFrame = (FrameLayout) this.findViewById(android.R.id.content);
        this.contentFrame.post(new DelayedRunnable(9, this));
        // This listener stays registered until onDestroy removes it.
        this.contentFrame.getViewTreeObserver().addOnGlobalLayoutListener(this);
        MobclickThemeReceiver.logEvent(this.getApplicationContext(), "theme_click_theme_to_detail");
    }

    /**
     * Inflates the first preview item and keeps it in picItemView and previewImage, then sizes it
     * and appends it to picContainer. loadPreviewImages and onGlobalLayout later work on this same
     * previewImage, so this must run first.
     */
    public final void addPreviewItem() {
        this.picItemView = View.inflate(this, R.layout.theme_download_theme_pic_item, null);
        this.previewImage = (ImageView) this.picItemView.findViewById(R.id.theme_pic);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.previewImage
                .getLayoutParams();
        // The image is picBaseWidth + 14dp wide and picBaseWidth x 2.1667 (long) or x 1.7778
        // (normal) + 40dp high. With picBaseWidth 808, and 14dp and 40dp at 42 and 120 px, that is
        // 850 by 1436+120 = 1556 px.
        layoutParams.width = this.picBaseWidth + CustomIconLoader.dpToPx(this, 14.0F);
        layoutParams.height = (int) ((double) this.picBaseWidth * (this.wideLayout ? 2.1667D : 1.7778D))
                + CustomIconLoader.dpToPx(this, 40.0F);
        this.previewImage.setLayoutParams(layoutParams);
        this.picContainer.addView(this.picItemView);
    }

    /**
     * Fills previewImage from one of three sources. A theme that is not a file theme uses the
     * installed package's resources, and a file theme with a previewUrl uses a request for that
     * URL. Any other theme gets extra items per preview URL, or a bundled drawable for the two
     * package names tested below.
     */
    public final void loadPreviewImages() {
        int resIndex;
        Bitmap bmp;
        if (!this.theme.isFileTheme) {
            String pkg = this.theme.packageName;
            Bitmap[] bitmaps = (Bitmap[]) this.bitmapCache.get(pkg);
            bmp = null;
            Context ctx = null;
            // On a cache miss the theme's package context is created. If the package is not
            // installed, the app's own context is used instead, so the lookup below searches this
            // app's resources.
            if (bitmaps == null) {
                try {
                    ctx = this.createPackageContext(pkg, Context.CONTEXT_IGNORE_SECURITY);
                } catch (PackageManager.NameNotFoundException e) {
                    ctx = this;
                }

                if (ctx != null) {
                    bitmaps = new Bitmap[1];
                    // The empty slot is cached before decoding, so later calls reuse the array and
                    // index 0 is filled in place.
                    this.bitmapCache.put(pkg, bitmaps);
                }
            }

            if (bitmaps != null) {
                if (bitmaps[0] == null) {
                    Resources res = ctx.getResources();
                    Resources themeRes = ctx.getResources();
                    // The preferred preview is named indirectly: a string resource theme_preview1
                    // holds the drawable's name. If that string is absent or names nothing, the
                    // names in PREVIEW_NAMES are tried in turn and the first one found is used.
                    resIndex = themeRes.getIdentifier("theme_preview1", "string", ctx.getPackageName());
                    int resId = 0;
                    if (resIndex > 0) {
                        resId = themeRes.getIdentifier(themeRes.getString(resIndex), "drawable", ctx.getPackageName());
                    }

                    if (resId == 0) {
                        for (int i = 0; i < 5; ++i) {
                            resId = themeRes.getIdentifier(PREVIEW_NAMES[i], "drawable", ctx.getPackageName());
                            if (resId > 0) {
                                break;
                            }
                        }
                    }

                    // picBaseWidth and contentWidth are passed to the decoder as the target size.
                    bitmaps[0] = BitmapLoader.decodeSampledBitmap(res, resId, this.picBaseWidth, this.contentWidth);
                }

                bmp = bitmaps[0];
            }
            this.previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Bitmap bitmap;
            if (bmp != null) {
                // A package in cachedPackages has its app icon as its bitmap. The icon is drawn
                // centred, and the page background is a 200x800 bitmap filled with iconBgColor. A
                // real preview is instead stretched to fill the view and also used as the page
                // background.
                if (this.cachedPackages.contains(this.theme.packageName)) {
                    this.previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    this.previewImage.setImageBitmap(bmp);
                    resIndex = this.iconBgColor;
                    bitmap = Bitmap.createBitmap(200, 800, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(resIndex);
                    BackgroundUtils.applyBackground(bitmap, this.downloadRoot);
                } else {
                    this.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    this.previewImage.setImageBitmap(bmp);
                    BackgroundUtils.applyBackground(bmp, this.downloadRoot);
                }
            } else {
                // When no preview was found, the package's app icon is shown instead. A bitmap
                // icon is cached and its package added to cachedPackages, so a later call takes
                // the centred-icon branch above without asking the package manager again.
                if (this.packageManager != null) {
                    try {
                        ApplicationInfo appInfo = this.packageManager.getPackageInfo(this.theme.packageName, 0).applicationInfo;
                        if (appInfo == null) {
                            return;
                        }

                        Drawable icon = appInfo.loadIcon(this.packageManager);
                        if (icon != null) {
                            this.previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            resIndex = this.iconBgColor;
                            bitmap = Bitmap.createBitmap(200, 800, Bitmap.Config.ARGB_8888);
                            bitmap.eraseColor(resIndex);
                            BackgroundUtils.applyBackground(bitmap, this.downloadRoot);
                            this.previewImage.setImageDrawable(icon);
                            if (icon instanceof BitmapDrawable) {
                                bmp = ((BitmapDrawable) icon).getBitmap();
                                this.bitmapCache.put(this.theme.packageName, new Bitmap[]{bmp});
                                this.cachedPackages.add(this.theme.packageName);
                            }
                        } else {
                            this.previewImage.setImageDrawable(new PlaceholderDrawable(this));
                        }
                    } catch (PackageManager.NameNotFoundException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    this.previewImage.setImageDrawable(new PlaceholderDrawable(this));
                }
            }
        } else {
            // A file theme with a previewUrl has it loaded into previewImage, given a
            // PlaceholderDrawable and FetchPriority.HIGH. Objects.requireNonNull throws if
            // previewImage was never created.
            if (this.theme.previewUrl != null) {
                GlideRequest request = a.d(this).f(this).t(this.theme.previewUrl).w(new PlaceholderDrawable(this)).x(FetchPriority.HIGH);
                Objects.requireNonNull(this.previewImage, "Argument must not be null");
                new ArrayList<>();
                request.P(this.previewImage);
            } else if (!TextUtils.equals("com.oro.launcher.Native", this.theme.packageName) && !TextUtils.equals("com.oro.launcher.color_theme", this.theme.packageName)) {
                for (int i = 0; i < this.previewUrls.length; ++i) {
                    String url = this.previewUrls[i];

                    try {
                        View picItemView = View.inflate(this, R.layout.theme_download_theme_pic_item, null);
                        ImageView itemImage = (ImageView) picItemView.findViewById(R.id.theme_pic);
                        RelativeLayout.LayoutParams itemLp = (RelativeLayout.LayoutParams) itemImage.getLayoutParams();
                        itemLp.width = this.picBaseWidth + CustomIconLoader.dpToPx(this, 14.0F);
                        itemLp.height = (int) ((double) this.picBaseWidth * (this.wideLayout ? 2.1667D : 1.7778D))
                                + CustomIconLoader.dpToPx(this, 40.0F);
                        itemImage.setLayoutParams(itemLp);
                        a.d(this).f(this).t(url).w(new PlaceholderDrawable(this.getApplicationContext())).P(itemImage);
                        this.picContainer.addView(picItemView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    this.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    resIndex = -1;
                    // resIndex becomes 0 only when the package name has the matching hash and
                    // equals the first of the two tested names. The inner switch then turns 0 into
                    // the id of the bundled theme_preview_native drawable. Every other case,
                    // including the second name, ends at -1, and no image is requested.
                    switch (this.theme.packageName.hashCode()) {
                        case -1502122154:
                            if (this.theme.packageName.equals("com.oro.launcher.Native")) {
                                resIndex = 0;
                            }
                        default:
                            switch (resIndex) {
                                case 0:
                                    resIndex = this.getResources().getIdentifier("theme_preview_native", "drawable", this.getPackageName());
                                    break;
                                default:
                                    resIndex = -1;
                            }
                    }

                    if (resIndex != -1) {
                        GlideRequest request = a.d(this).f(this).r(resIndex).w(new PlaceholderDrawable(this)).x(FetchPriority.HIGH);
                        Objects.requireNonNull(this.previewImage, "Argument must not be null");
                        new ArrayList<>();
                        request.P(this.previewImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id: the close icon finishes the page, the apply button
     * applies the theme, and the delete icon asks for an uninstall.
     */
    @Override
    public void onClick(View v) {
        // 1. 关闭
        if (v.getId() == R.id.finish_icon) {
            this.finish();
        }
        // 2. 应用
        else if (v.getId() == R.id.theme_download_button) {
            int pos = this.position;
            // An already applied theme only shows the toast; no dialog is opened and nothing is
            // saved.
            if (this.theme.applied) {
                Toast.makeText(ThemeApplyActivity.this, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
            } else {
                MobclickThemeReceiver.logEvent(this, "theme_mine_click_apply_theme");
                this.progressDialog = new ProgressDialog(ThemeApplyActivity.this);
                this.progressDialog.setMessage(this.getString(R.string.applying_theme));
                this.progressDialog.show();
                // File themes are applied here. The package and file name are saved and the theme
                // is marked applied. A broadcast limited to this app's package then carries the
                // theme, its names and its list position.
                if (this.theme.isFileTheme) {
                    ThemeHelper.setThemePackageName(this, this.theme.packageName);
                    ThemeHelper.saveThemeFileName(this, this.theme.name);
                    this.theme.applied = true;
                    String fileName = this.theme.name;
                    Intent intent = new Intent(this.getPackageName() + ".ACTION_APPLY_THEME");
                    intent.putExtra("EXTRA_THEME_FILE_NAME", fileName);
                    intent.putExtra("EXTRA_THEME_PKG", this.theme.packageName);
                    intent.putExtra("EXTRA_THEME_NAME", this.theme.name);
                    intent.putExtra("theme_data", this.theme);
                    intent.putExtra("position", pos);
                    intent.setPackage(this.getPackageName());
                    this.sendBroadcast(intent);

                    // The wallpaper is looked for first under FileUtils.themeDir with the trimmed
                    // theme name, then under .ThemePlay on external storage. If one exists, a task
                    // is started with its path and the method returns with the dialog still
                    // showing. If neither exists, or the second lookup throws, dismissApplyDialog
                    // closes the dialog.
                    String filePath = StringConcat.appendAll(new StringBuilder(), FileUtils.themeDir, fileName.trim(), "/wallpaper.jpg");
                    if (FileUtils.fileExists(filePath)) {
                        CoroutineLauncher.execute(new ActivityCleanupTask(26, ThemeApplyActivity.this, filePath, false), new TaskRunnable5(ThemeApplyActivity.this));
                        return;
                    }

                    try {
                        filePath = Environment.getExternalStorageDirectory() + "/.ThemePlay/" + fileName.trim() + "/" + "wallpaper.jpg";
                        if (FileUtils.fileExists(filePath)) {
                            CoroutineLauncher.execute(new ActivityCleanupTask(26, ThemeApplyActivity.this, filePath, false), new TaskRunnable5(ThemeApplyActivity.this));
                            return;
                        }
                    } catch (Exception e) {
                        // the dialog is dismissed below
                    }
                } else {
                    // Themes that are not file themes are handed to a PositionRunnable, posted 100
                    // ms later on the window's handler. The dialog is left open.
                    this.getWindow().getDecorView().getHandler().postDelayed(new PositionRunnable(this, pos, 5), 100L);
                    return;
                }

                this.dismissApplyDialog();
            }

        }
        // 3. 卸载
        else if (v.getId() == R.id.delete) {
            String pkg = this.theme.packageName;
            String themeName = this.theme.name;
            String pkgName = this.getPackageName();
            // The theme whose package is this app is never uninstalled. For any other theme, an
            // uninstall_theme broadcast limited to this app's package carries the position,
            // package and name, and the page then closes.
            if (!TextUtils.equals(pkgName, pkg)) { // 不是内置主题
                Intent intent = new Intent("uninstall_theme");
                intent.putExtra("uninstall_position", this.position);
                intent.putExtra("uninstall_pkg", pkg);
                intent.putExtra("uninstall_name", themeName);
                intent.setPackage(this.getPackageName());
                this.sendBroadcast(intent);
                this.finish();
            }
        }
    }

    /**
     * The toast is shown only if an apply dialog was created, so calling this before any apply
     * does nothing.
     */
    public final void dismissApplyDialog() {
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            Toast.makeText(ThemeApplyActivity.this, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onGlobalLayout() {
        // Nothing happens until layoutReady is true. After that, sizes are recomputed on every
        // layout pass with the same formula as in onCreate, so a change in navigation bar height
        // is picked up. Only previewImage is resized, not the extra preview items.
        if (this.layoutReady && this.previewImage != null) {
            int navigationBarHeight = 0;
            if (CustomIconLoader.hasNavigationBar(this.getWindowManager())) {
                navigationBarHeight = CustomIconLoader.getNavigationBarHeight(this.getResources());
            }

            this.contentWidth = ScreenConfig.screenHeight - CustomIconLoader.dpToPx(this, 74.0F)
                    - CustomIconLoader.dpToPx(this, 48.0F) - navigationBarHeight;
            if (this.wideLayout) {
                this.picBaseWidth = (int) ((double) this.contentWidth * 0.42D);
            } else {
                this.picBaseWidth = (int) ((double) this.contentWidth * 0.52D);
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.previewImage
                    .getLayoutParams();
            int width = this.picBaseWidth + CustomIconLoader.dpToPx(this, 14.0F);
            int height = (int) ((double) this.picBaseWidth * (this.wideLayout ? 2.1667D : 1.7778D))
                    + CustomIconLoader.dpToPx(this, 40.0F);
            // Unchanged sizes are not set again: setLayoutParams requests a layout, which calls this again.
            if (layoutParams.width != width || layoutParams.height != height) {
                layoutParams.width = width;
                layoutParams.height = height;
                this.previewImage.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the listener that onCreate added, so layout passes after destruction no longer
        // reach this activity.
        this.contentFrame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
