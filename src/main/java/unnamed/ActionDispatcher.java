/*
 * Routes many callback interfaces through one object built from an integer selector and an untyped
 * receiver, both fixed at construction. The methods that only one interface declares ignore typeId
 * and cast target straight away. The shared methods switch on typeId. The onResult bodies handle
 * picked images and videos and returned activity results for several screens: copying an image
 * into a cache file, starting a crop screen for a frame widget, saving or cropping a shortcut
 * icon, or recreating the preview screen. Other bodies clear a logged-event table inside a
 * transaction, evaluate color transfer curves, and adjust search view padding and accessibility.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatEditText;

import com.gallery.imageselector.VideoSelectorActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.search.SearchView;
import com.tortadex.edit.EditActivity;
import com.tortadex.edit.EffectContainerView;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.model.x.launcher.R;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * One object serves many single-method callbacks. typeId picks the body where a method is shared
 * (onResult, apply, onComplete). target is cast to a different type in each body, so
 * a typeId paired with the wrong target fails with ClassCastException only when the callback
 * fires.
 */
public final class ActionDispatcher implements BitmapCallback, ResourceCallback, DoubleTransform, ColorSpaceCallback, ViewSetupCallback, ActionCallback2, InputContentCallback, WindowInsetsCallback, ScrollCallback, h67, OnRippleCompleteListener {
    // Selects which callback body runs for the shared methods
    public final int typeId;
    /**
     * Set once in the constructor and never replaced, so an instance always calls back into the
     * same receiver.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.typeId = i;
        this.target = obj;
    }

    /**
     * Wraps a content item committed from an input method in a ClipData payload and hands it to
     * lz7.k on the edit text; returns true only when that call returns null.
     */
    public boolean commitContent(ObjectWrapper2 info, int flags, Bundle opts) {
        AppCompatEditText editText = (AppCompatEditText) this.target;
        ClipData clipData;
        ContentInfoBuilder contentInfoCompatImpl;
        InputContentInfoWrapper contentInfo;
        // With flag bit 1 on API 25 and later, the content is prepared first, and a failure makes
        // the whole commit return false; the unwrapped info is then stored under the androidx
        // extra key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((InputContentInfoWrapper) info.target).prepare();
            } catch (Exception unused) {
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoWrapper) info.target).unwrap();
            // A null opts gets a fresh Bundle so the extra can still be attached; otherwise a copy
            // is filled, leaving the caller's Bundle without the added key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        contentInfo = (InputContentInfoWrapper) info.target;
        // The clip carries the content description and a single item holding the content URI.
        clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // API 31 and later use the platform-backed builder; older versions fill a legacy builder
        // field by field, and both get source value 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentInfoCompatImpl = new ApiContentInfoBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
            contentInfoCompatImpl = legacyBuilder;
        }

        contentInfoCompatImpl.setLinkUri(contentInfo.getLinkUri());
        contentInfoCompatImpl.setExtras(opts);
        return lz7.k(editText, contentInfoCompatImpl.build()) == null;
    }

    /**
     * Deletes every row of log_event_dropped and writes the store clock's current time into
     * global_log_event_state inside one transaction, so both changes commit together or not at
     * all; it always returns null.
     */
    @Override
    public Object b() {
        LogEventStore eventStore = ((LogEventHolder) this.target).store;
        SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
        sQLiteDatabase.beginTransaction();
        try {
            sQLiteDatabase
                .compileStatement("DELETE FROM log_event_dropped").execute();
            // The time is concatenated into the SQL as a number, and the UPDATE has no WHERE
            // clause, so every row of the state table receives it.
            sQLiteDatabase
                .compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
            sQLiteDatabase.setTransactionSuccessful();
            sQLiteDatabase.endTransaction();
            return null;
        } catch (Throwable th) {
            sQLiteDatabase.endTransaction();
            throw th;
        }
    }

    /**
     * Returns the drag handle target's a() result unchanged.
     */
    @Override
    public boolean perform(View view) {
        int i = BottomSheetDragHandleView.j;
        return ((BottomSheetDragHandleView) this.target).a();
    }

    /**
     * typeId 5 handles an image picked for EditActivity, 6 one picked for a frame widget, 8 one
     * picked as a shortcut icon, 11 a result returned to PreviewActivity, and any other value a
     * video picked in VideoSelectorActivity.
     */
    @Override
    public void onResult(Object value) {
        Object obj = this.target;
        switch (typeId) {
            case 5: {
                Uri uri = (Uri) value;
                EditActivity editActivity = (EditActivity) obj;
                int i = EditActivity.defaultFlags;
                if (uri != null) {
                    uri.toString();
                    // pickMode 0 applies the Uri directly, 1 copies it to a file first, and any
                    // other mode does nothing.
                    int i2 = editActivity.pickMode;
                    if (i2 != 0) {
                        if (i2 == 1) {
                            // Copies the picked image into the cache dir before handing it over
                            try {
                                // The name is the current time in milliseconds, so an existing
                                // file with that name is reused and truncated by the output
                                // stream.
                                File createTempFile = new File(editActivity.getExternalCacheDir(), System.currentTimeMillis() + ".png");
                                InputStream openInputStream = editActivity.getContentResolver().openInputStream(uri);
                                boolean createNewFile = true;
                                // createNewFile stays true when the file already exists; only a
                                // false result from an actual creation aborts before copying.
                                if (!createTempFile.exists()) {
                                    try {
                                        createNewFile = createTempFile.createNewFile();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (createNewFile) {
                                    FileOutputStream fileOutputStream = null;
                                    try {
                                        fileOutputStream = new FileOutputStream(createTempFile);
                                        // Copies in 262144-byte (256 KiB) chunks until read
                                        // returns 0 or -1.
                                        byte[] bArr = new byte[262144];
                                        while (true) {
                                            int read = openInputStream.read(bArr);
                                            if (read <= 0) {
                                                break;
                                            }
                                            fileOutputStream.write(bArr, 0, read);
                                        }
                                        // The finally block closes both streams again through
                                        // closeQuietly, which also covers the exception path where
                                        // these explicit closes are skipped.
                                        openInputStream.close();
                                        fileOutputStream.flush();
                                        fileOutputStream.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        return;
                                    } finally {
                                        closeQuietly(openInputStream);
                                        closeQuietly(fileOutputStream);
                                    }
                                } else {
                                    closeQuietly(openInputStream);
                                    return;
                                }
                                // This is posted 500 ms later only after the copy succeeded.
                                editActivity.handler.postDelayed(new SwitchRunnable2(9, editActivity, createTempFile, false), 500L);
                            } catch (Exception ignored) {
                                // failures to open or hand over the file are ignored
                            }
                        }
                    } else {
                        // Mode 0: the Uri replaces any file path, which is cleared to empty, then
                        // the image, preview and current effect are reapplied.
                        editActivity.imagePath = "";
                        editActivity.imageUri = uri;
                        editActivity.applyImage();
                        editActivity.updatePreview();
                        editActivity.applyEffect(editActivity.effect);
                        // The container receives the wallpaper name (null when there is no
                        // wallpaper item), the now-empty path and the new Uri, so it mirrors the
                        // activity's image source.
                        EffectContainerView effectContainerView = editActivity.effectContainer;
                        if (effectContainerView != null) {
                            WallpaperItem wallpaperItem = editActivity.wallpaperItem;
                            String str = wallpaperItem != null ? wallpaperItem.name : null;
                            String str2 = editActivity.imagePath;
                            Uri uri2 = editActivity.imageUri;
                            effectContainerView.wallpaperName = str;
                            effectContainerView.imagePath = str2;
                            effectContainerView.imageUri = uri2;
                        }
                        editActivity.refreshViews();
                        return;
                    }
                    return;
                }
                return;
            }
            case 6: {
                Uri uri = (Uri) value;
                FrameEditActivity frameEditActivity = (FrameEditActivity) obj;
                int i3 = FrameEditActivity.defaultFlags;
                FrameWidgetBean frameWidgetBean = frameEditActivity.getFrameWidgetBean();
                // A picked Uri starts the crop screen with the image, a mask file and, for frames
                // with at most one size, a back file, using request code 24317.
                if (uri != null) {
                    uri.toString();
                    Intent intent = new Intent(frameEditActivity, NewCropPhotoActivity.class);
                    ArrayList<Uri> arrayList = new ArrayList<>();
                    arrayList.add(uri);
                    intent.putParcelableArrayListExtra("is_select_images_uri", arrayList);
                    String download_url = frameWidgetBean.getDownload_url();
                    // The folder name is the part of the download URL between the positions
                    // CollectionStringsKt.lastIndexOf reports for "/" and ".".
                    String substring = download_url.substring(CollectionStringsKt.lastIndexOf(6, download_url, "/") + 1, CollectionStringsKt.lastIndexOf(6, download_url, "."));

                    // Frame assets are looked up under the external files dir in res/frame_widget/
                    // followed by that folder name.
                    File file = new File(new File(frameEditActivity.getExternalFilesDir(null), "res").getAbsolutePath() + "/frame_widget/", substring);
                    // The default mask is the first frame_mask entry; the loop replaces it with
                    // the mask of any slot whose crop Uri is the Uri.EMPTY instance, and when
                    // several slots match, the last one iterated wins.
                    File file2 = new File(file, frameWidgetBean.getFrame_mask().get(0) + ".png");
                    String absolutePath = file2.getAbsolutePath();

                    HashMap<Integer, Uri> frame_item_crop = frameWidgetBean.getFrame_item_crop();
                    for (int i4 : frame_item_crop.keySet()) {
                        if (frame_item_crop.get(i4) == Uri.EMPTY) {
                            absolutePath = new File(file, frameWidgetBean.getFrame_mask().get(i4) + ".png").getAbsolutePath();
                        }
                    }
                    intent.putExtra("mask_file", absolutePath);
                    if (frameWidgetBean.getSize().size() <= 1) {
                        intent.putExtra("back_file", new File(file, frameWidgetBean.getFrame_back() + ".png").getAbsolutePath());
                    }
                    frameEditActivity.startActivityForResult(intent, 24317);
                    return;
                }
                // With no Uri (pick cancelled), slots still holding Uri.EMPTY are removed through
                // the iterator, which avoids ConcurrentModificationException while iterating the
                // key set.
                HashMap<Integer, Uri> frame_item_crop2 = frameWidgetBean.getFrame_item_crop();
                try {
                    Iterator<Integer> cropIterator = frame_item_crop2.keySet().iterator();
                    while (cropIterator.hasNext()) {
                        if (frame_item_crop2.get(cropIterator.next()) == Uri.EMPTY) {
                            cropIterator.remove();
                        }
                    }
                    return;
                } catch (Throwable unused) {
                    // errors while removing pending slots are ignored
                    return;
                }
            }
            case 8: {
                Uri uri = (Uri) value;
                Launcher launcherActivity = (Launcher) obj;
                BitmapDrawable bitmapDrawable = Launcher.defaultIcon;
                if (uri != null) {
                    uri.toString();
                    // Without a shortcut editor nothing happens.
                    ShortcutEditor shortcutEditor = launcherActivity.shortcutEditor;
                    if (shortcutEditor != null) {
                        Launcher launcher = shortcutEditor.launcher;
                        // "HH" is the 24-hour hour, and it follows the day with no
                        // separator.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-ddHH-mm-ss", Locale.SIMPLIFIED_CHINESE);
                        // customLabel receives a file path built from this folder, "/kklauncher_",
                        // the formatted time and ".png"; the folder is created when missing.
                        String str3 = LauncherApplication.getExternalStoragePath() + "/Launcher/.cropicon";
                        Bitmap bitmap = null;
                        shortcutEditor.customLabel = BatteryTextFormatter.builder(str3, "/kklauncher_").append(simpleDateFormat.format(new Date())).append(".png").toString();
                        File file3 = new File(str3);
                        if (!file3.exists()) {
                            file3.mkdirs();
                        }
                        // Pinned shortcuts decode and save the icon here; the others go through
                        // the crop intent below.
                        if (shortcutEditor.isPinned) {
                            FileOutputStream fileOutputStream2 = null;
                            try {
                                try {
                                    Resources resources = launcher.getResources();
                                    // The app icon size dimension is passed as both decode bounds.
                                    int dimension = (int) resources.getDimension(R.dimen.app_icon_size);
                                    Bitmap u = BitmapLoader.decodeUri(launcher, uri, dimension, dimension);
                                    if (u != null) {
                                        bitmap = LauncherUtilities.ensureIconSize(launcher, u);
                                    }
                                    // The file is opened even when decoding returned null, in
                                    // which case nothing is compressed into it and setCustomIcon
                                    // receives null.
                                    fileOutputStream2 = new FileOutputStream(shortcutEditor.customLabel);
                                    if (bitmap != null) {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                                    }
                                    fileOutputStream2.flush();
                                    try {
                                        fileOutputStream2.close();
                                    } catch (IOException unused2) {
                                    }
                                } catch (FileNotFoundException e3) {
                                    e3.printStackTrace();
                                    if (fileOutputStream2 != null) {
                                        try {
                                            fileOutputStream2.close();
                                        } catch (IOException unused4) {
                                        }
                                    }
                                } catch (IOException e4) {
                                    e4.printStackTrace();
                                    if (fileOutputStream2 != null) {
                                        try {
                                            fileOutputStream2.close();
                                        } catch (IOException unused5) {
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                if (fileOutputStream2 != null) {
                                    try {
                                        fileOutputStream2.close();
                                    } catch (IOException unused3) {
                                    }
                                }
                                throw th;
                            }
                            shortcutEditor.setCustomIcon(bitmap);
                            return;
                        }
                        // Non-pinned shortcuts ask a crop activity for a square 1:1 image scaled
                        // to the icon size, written as PNG to the customLabel file and also
                        // returned as data; 15 is passed to startActivitySafely.
                        Intent intent2 = new Intent("com.android.camera.action.CROP");
                        intent2.setDataAndType(uri, "image/*");
                        intent2.putExtra("crop", "true");
                        intent2.putExtra("aspectX", 1);
                        intent2.putExtra("aspectY", 1);
                        Resources resources2 = launcher.getResources();
                        int dimension2 = (int) resources2.getDimension(R.dimen.app_icon_size);
                        intent2.putExtra("outputX", dimension2);
                        intent2.putExtra("outputY", dimension2);
                        intent2.putExtra("scale", true);
                        intent2.putExtra("output", Uri.fromFile(new File(shortcutEditor.customLabel)));
                        intent2.putExtra("return-data", true);
                        // Read permission is granted so the crop activity can open the picked Uri.
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.putExtra("outputFormat", "PNG");
                        LauncherUtilities.startActivitySafely(launcher, intent2, 15);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any activity result recreates the preview screen; the result's contents are not
            // read.
            case 11: {
                ActivityResult result = (ActivityResult) value;
                PreviewActivity previewActivity = (PreviewActivity) obj;
                int i7 = PreviewActivity.defaultFlags;
                previewActivity.recreate();
                return;
            }
            // A picked video is delivered as a one-item list; a null Uri closes the selector.
            default: {
                Uri uri = (Uri) value;
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) obj;
                ArrayList selectedItems = VideoSelectorActivity.selectedItems;
                if (uri != null) {
                    uri.toString();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(uri);
                    videoSelectorActivity.onItemsSelected(arrayList);
                    return;
                }
                videoSelectorActivity.finish();
                return;
            }
        }
    }

    /**
     * Always throws a LoadFailedException built from target cast to String; it never returns.
     */
    public Object throwError() {
        throw new LoadFailedException((String) this.target);
    }

    /**
     * Skips null and swallows IOException, so it can run in finally blocks without replacing the
     * original outcome.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Only code 0 posts a task to the target's handler, so the work runs later on that handler's
     * thread; other codes are ignored.
     */
    public void onStateChanged(OrientationListeners orientationListeners, TouchResult touchResult) {
        DateSelector billing = (DateSelector) this.target;
        if (orientationListeners.code == 0) {
            billing.handler.post(new SwitchTask(1, billing, touchResult));
        }
    }

    /**
     * Forwards the bitmap to target, which must itself be a BitmapCallback.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ((BitmapCallback) this.target).onBitmapLoaded(bitmap);
    }

    /**
     * typeId 2 delegates to ColorSpaceTransfer with the target color space; every other typeId
     * evaluates a two-part curve from the target's parameters.
     */
    @Override
    public double apply(double toDouble) {
        switch (typeId) {
            case 2:
                return ColorSpaceTransfer.transfer((ColorSpace) this.target, toDouble);
            default:
                TransferCurveParams transferCurveParams = (TransferCurveParams) this.target;
                double d = transferCurveParams.b;
                double d2 = transferCurveParams.c;
                double d3 = transferCurveParams.d;
                double d4 = transferCurveParams.e;
                double d5 = transferCurveParams.f;
                double d6 = transferCurveParams.g;
                double d7 = transferCurveParams.a;
                // At or above d*e the power part applies: ((x - f)^(1/a) - c) / b; below it the
                // linear part: (x - g) / d. E.g. a=2, b=1, c=0, d=1, e=0.5, f=g=0: x=0.81 gives
                // 0.9 / 1 = 0.9, and x=0.25 gives 0.25.
                return toDouble >= d3 * d4 ? (Math.pow(toDouble - d5, 1.0 / d7) - d2) / d : (toDouble - d6) / d3;
        }
    }

    /**
     * Adds insets.b() and insets.c() to the search bar's initial start and end padding, taking the
     * start and end sides from right and left under RTL; top and bottom keep their initial values,
     * and the insets are returned unchanged.
     */
    @Override
    public xd8 applyWindowPadding(View view, xd8 insets, IntBounds initialPadding) {
        View searchBar = ((SearchView) this.target).g;
        boolean i = ViewDirectionUtil.isLayoutRtl(searchBar);
        int i2 = i ? initialPadding.right : initialPadding.left;
        int i3 = i ? initialPadding.left : initialPadding.right;
        searchBar.setPadding(insets.b() + i2, initialPadding.top, insets.c() + i3, initialPadding.bottom);
        return insets;
    }

    /**
     * typeId 9 selects tab 0, 14 shows page 1, and any other typeId selects page 0 of a
     * PlayWallpaperFragment target.
     */
    @Override
    public void onComplete() {
        switch (typeId) {
            case 9:
                ((ThemeTabFragment) this.target).selectTab(0);
                return;
            case 14:
                ((ThemeStoreFragment) this.target).showPage(1);
                return;
            default:
                PlayWallpaperFragment playWallpaperFragment = (PlayWallpaperFragment) this.target;
                playWallpaperFragment.selectPage(0);
                return;
        }
    }

    /**
     * Acts only on a text view with input type 0; the icon gets importance 1 (yes) when
     * systemClickMode is false and 2 (no) when it is true.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean systemClickMode) {
        SearchBarHolder searchBarHolder = (SearchBarHolder) this.target;
        TextView textView = searchBarHolder.textView;
        if (textView == null) {
            return;
        }
        if (textView.getInputType() != 0) {
            return;
        }
        View view = searchBarHolder.iconView;
        int i = systemClickMode ? 2 : 1;
        WeakHashMap weakHashMap = lz7.a;
        view.setImportantForAccessibility(i);
    }
}
