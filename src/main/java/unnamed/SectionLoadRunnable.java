/*
 * A single Runnable that performs one of three unrelated jobs, chosen by kind, with its five
 * Object fields holding that job's arguments and cast back to their types in run. Kind 0, from the
 * first constructor, builds a wallpaper picker section view and inserts it into the fragment's
 * layout. Kind 1, from the second constructor, removes a folder icon from its cell layout, places
 * it again on the workspace and rebinds the folder. Any other kind, given to the third
 * constructor, reads an image from a Uri, optionally masks and caches it, and posts it to an
 * ImageView.
 */
package unnamed;

import kotlin.io.CloseableKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.android.wallpaper.picker.WallpaperRecommendSimpleSectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.folder.FolderSuperLayout;
import com.jallevia.launcher.widget.NewComposeWidgetView;

import java.io.InputStream;

public final class SectionLoadRunnable implements Runnable {
    /**
     * Chosen by the constructor; values other than 0 and 1 select the image-loading branch in run.
     */
    public final int kind;
    /**
     * The meaning of these fields depends on kind, and run casts each one to the type of the
     * constructor that matches kind.
     */
    public final Object target;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;

    /**
     * The third argument goes into tertiary and the fourth into secondary, so the parameter order
     * differs from the field order.
     */
    public SectionLoadRunnable(WallpaperFragment target, View primary, SectionViewFactory tertiary, View secondary, ViewGroup extra) {
        this.kind = 0;
        this.target = target;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.extra = extra;
    }

    /**
     * The first two entries of extra are passed to placeItem as the two values after the screen
     * id.
     */
    public SectionLoadRunnable(FolderIcon target, CellLayout primary, Workspace secondary, FolderInfo tertiary, int[] extra) {
        this.kind = 1;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object extra = this.extra;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object target = this.target;
        // kind selects which of the three tasks this runnable performs
        switch (kind) {
            case 0:
                {
                    WallpaperFragment fragment = (WallpaperFragment) target;
                    View primaryView = (View) primary;
                    SectionViewFactory factory = (SectionViewFactory) tertiary;
                    View rootView = (View) secondary;
                    ViewGroup container = (ViewGroup) extra;
                    // The primary view is made visible before the context check, so it shows even
                    // when no section is built.
                    if (primaryView != null) {
                        primaryView.setVisibility(View.VISIBLE);
                    }
                    Context context = fragment.getContext();
                    // Without a context, no section view is created and the run ends here.
                    if (context != null) {
                        SectionView sectionView = factory.createView(context);
                        // The main wallpaper section goes in at index 0 of the collapsing toolbar.
                        // When theme_icon_color_no_actionbar is true, its top padding is set to
                        // zero while the other sides are kept.
                        if (sectionView instanceof WallpaperSectionView) {
                            fragment.wallpaperSection = (WallpaperSectionView) sectionView;
                            ViewGroup toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.collapsing_toolbar);
                            if (fragment.getContext().getResources().getBoolean(R.bool.theme_icon_color_no_actionbar)) {
                                View section = fragment.wallpaperSection;
                                section.setPadding(section.getPaddingLeft(), 0, fragment.wallpaperSection.getPaddingRight(), fragment.wallpaperSection.getPaddingBottom());
                            }
                            toolbarLayout.addView(fragment.wallpaperSection, 0);
                        } else {
                            // For the recommend section, a selected network wallpaper URI saved in
                            // preferences is loaded into the progress sink, logged, and its
                            // progress reset to 0. This happens only when both the sink and the
                            // recommend state exist.
                            if (sectionView instanceof WallpaperRecommendSectionView) {
                                ProgressSink sink = fragment.progressSink;
                                if (sink != null) {
                                    RecommendState state = fragment.recommendState;
                                    if (state != null) {
                                        sink.info = state.info;
                                        String networkWallpaper = sink.context.getSharedPreferences("wallpaper_recommend_selected", Context.MODE_PRIVATE)
                                                .getString("network_wallpaper_download", null);
                                        if (networkWallpaper != null) {
                                            sink.networkInfo = new NetworkWallpaperInfo(Uri.parse(networkWallpaper));
                                            AppLogger.instance.logEvent("WallpaperOnline");
                                            AnimatorPair.play();
                                            sink.setProgress(0);
                                        }
                                    }
                                }
                                // When the bottom-show resource is true, the full recommend view
                                // is only kept on the fragment, and a clickable simple view is
                                // added to the container in its place.
                                if (fragment.getActivity().getResources()
                                        .getBoolean(R.bool.wallpaper_recommend_section_bottom_show)) {
                                    fragment.recommendSection = (WallpaperRecommendSectionView) sectionView;
                                    (fragment.simpleRecommendView = (WallpaperRecommendSimpleSectionView) LayoutInflater.from(context)
                                            .inflate(R.layout.wallpaper_recommend_simple_section_view, null))
                                            .setOnClickListener(new ClickDispatcher(2, fragment));
                                    container.addView(fragment.simpleRecommendView);
                                    return;
                                }
                            }
                            // Reached by any other section type, and by the recommend section when
                            // the bottom-show flag is false.
                            container.addView(sectionView);
                        }
                    }
                    return;
                }
            case 1:
                {
                    FolderIcon icon = (FolderIcon) target;
                    CellLayout layout = (CellLayout) primary;
                    Workspace workspace = (Workspace) secondary;
                    FolderInfo cl = (FolderInfo) tertiary;
                    int[] is = (int[]) extra;
                    boolean flag = FolderIcon.staticFlag;
                    // The icon is removed without a layout pass; the requestLayout below runs once
                    // it has been placed again.
                    layout.removeViewInLayout(icon);
                    workspace.placeItem(icon, -100L, cl.screenId, is[0], is[1], cl.spanX, cl.spanY);
                    FolderSuperLayout superLayout = icon.folderLayout;
                    if (superLayout != null) {
                        // The folder's shortcut items are rebuilt from the FolderInfo only when a
                        // folder layout is attached.
                        superLayout.setupShortcutItems(cl);
                    }
                    icon.requestLayout();
                    icon.updateIcon();
                    LauncherModel.bindFolder(icon.getContext(), cl);
                    return;
                }
            default:
                {
                    // Here primary is the image Uri, secondary an optional mask bitmap, tertiary
                    // the cache key and extra the target ImageView.
                    NewComposeWidgetView view = (NewComposeWidgetView) target;
                    Uri uri = (Uri) primary;
                    Bitmap bitmap = (Bitmap) secondary;
                    String cacheKey = (String) tertiary;
                    ImageView view1 = (ImageView) extra;
                    int defaultValue = NewComposeWidgetView.DEFAULT_VALUE;
                    InputStream stream;
                    Throwable error;
                    try {
                        // When the stream cannot be opened, or the resolver returns null, the run
                        // ends silently and nothing is posted.
                        stream = view.getContext().getContentResolver().openInputStream(uri);
                        if (stream == null) {
                            return;
                        }
                    } catch (Throwable ex) {
                        error = ex;
                        return;
                    }
                    try {
                        Bitmap decoded = BitmapFactory.decodeStream(stream);
                        // With a mask bitmap, the decoded image is masked and saved under
                        // cacheKey. Without one, the raw decoded bitmap is posted and nothing is
                        // cached.
                        if (bitmap != null) {
                            decoded.getClass();
                            decoded = NewComposeWidgetView.maskBitmap(decoded, bitmap);
                            view.saveBitmapToCache(decoded, cacheKey);
                        }
                        // View.post hands the result to the UI thread, where ShapeRunnable applies
                        // it to the ImageView.
                        view.post(new ShapeRunnable(view1, decoded, 1));
                    } catch (Throwable ex) {
                        // On any failure while decoding or masking, closeFinally closes the stream
                        // and the error is dropped, so no image is posted.
                        try {
                            throw ex;
                        } catch (Throwable suppressed) {
                            try {
                                CloseableKt.closeFinally(stream, ex);
                                throw suppressed;
                            } catch (Throwable fatal) {
                                error = fatal;
                                return;
                            }
                        }
                    }
                    try {
                        // The stream is closed after a successful post, and an error from close is
                        // ignored.
                        stream.close();
                    } catch (Throwable ex) {
                        error = ex;
                    }
                    return;
                }
        }
    }

    public SectionLoadRunnable(FrameLayout target, Object primary, Object secondary, Object tertiary, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
