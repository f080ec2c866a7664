/*
 * Routes a view click to one of many behaviors, picked by an integer action id fixed at
 * construction. Each case casts the stored target object to the type it expects and acts on it.
 * Among other things, the cases launch store pages and activities, finish or dismiss screens,
 * toggle animations, media keys and Wi-Fi, refresh weather, expand notification groups, and crop
 * and mask a photo into a PNG result. Ids 0 to 28 have their own cases, and every other id falls
 * to the default search-widget case. The pairing of id and target type is the caller's contract: a
 * mismatched target fails with ClassCastException at the first cast.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherParser;
import com.weather.widget.WeatherRefreshTask;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherLoadingRippleBackground;
import com.jallevia.launcher.LauncherLoadingTermsView;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.sub.MaterialListPreference;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.widget.SamsungWeatherClockView;
import com.jallevia.widget.rahmen.SelectPhotoHideActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;

import services.MusicNotificationListenerService;

/**
 * Click listener that runs one of several click behaviors, chosen by the action id,
 * on the given target object.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. Any value outside 0 to 28 runs the default branch, so an
     * unknown id still casts the target to SearchWidgetView.
     */
    public final int actionId;
    /**
     * The object the chosen case acts on. Its runtime type must match what that case casts to, and
     * the listener holds it by strong reference for as long as the listener lives.
     */
    public final Object actionTarget;

    /**
     * Stores both values unchanged. Nothing checks that the id fits the target type, so a mismatch
     * only shows when the view is clicked.
     */
    public ClickActionListener(int actionId, Object actionTarget) {
        this.actionId = actionId;
        this.actionTarget = actionTarget;
    }

    /**
     * Dispatches on actionId. Some cases return instead of break, which has the same effect here
     * because no code follows the switch.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            // Opens the recommended app's store page. It first tries a market URI restricted to
            // the store package, resolved explicitly so a missing handler is found before
            // launching. If resolution fails or the start throws, it falls back to the https
            // details page with no package restriction.
            case 0: {
                AppRecommendActivity activity = (AppRecommendActivity) actionTarget;
                String packageName = activity.recommendApp.packageName;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=" + packageName));
                intent.setPackage("com.android.vending");
                // resolveActivity returns null when nothing in the store package handles the
                // market URI, which sends control to the web fallback in the else branch.
                ComponentName componentName = intent.resolveActivity(activity.getPackageManager());
                if (componentName != null) {
                    intent.setComponent(componentName);
                    try {
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        // Clears the component and package before retrying so the web URL can
                        // resolve to any browser, not the store component that just failed.
                        intent.setComponent(null);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                        intent.setPackage(null);
                        UiUtils.startActivitySafely(activity, intent);
                    }
                } else {
                    intent.setComponent(null);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    intent.setPackage(null);
                    UiUtils.startActivitySafely(activity, intent);
                }
                // Records the click whether or not any launch succeeded. The package joins the
                // stored set, where a duplicate leaves it unchanged, and commit writes it
                // synchronously before the click is reported.
                String lastClickPackageName = activity.recommendApp.packageName;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE);
                // copy the stored set, the instance returned by the preferences must not be modified
                Set<String> lastClickPackageSet = new HashSet<>(sharedPreferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                lastClickPackageSet.add(lastClickPackageName);
                sharedPreferences.edit().putStringSet("pref_last_click_pkg", lastClickPackageSet).commit();
                AdClickReporter.reportClick(activity.recommendApp.packageName);
                break;
            }
            // Forwards the row click to the checkbox, so tapping anywhere on the row toggles it
            // through the box's own listener.
            case 1:
                ((AppBadgeViewHolder) actionTarget).selectBox.performClick();
                break;
            // With notification access, opens the badge settings screen with the package names of
            // the adapter's apps. Without access, shows a dialog asking for it instead.
            case 2: {
                BadgeAppAdapter adapter = (BadgeAppAdapter) actionTarget;
                Context context = adapter.context;
                if (NotificationAccessChecker.hasNotificationAccess(context)) {
                    List<AppInfo> appList = adapter.apps;
                    int i = SetMoreAppsShowBadgeActivity.initialCount;
                    Intent intent = new Intent(context, SetMoreAppsShowBadgeActivity.class);
                    ArrayList<String> packageNames = new ArrayList<>();
                    // A null app list, or entries without a component, just yield a shorter list.
                    // An empty list is still sent as the extra.
                    if (appList != null) {
                        for (AppInfo app : appList) {
                            ComponentName cn = app.componentName;
                            if (cn != null) {
                                packageNames.add(cn.getPackageName());
                            }
                        }
                    }
                    // NEW_TASK is required here because the adapter's context is not guaranteed to
                    // be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putStringArrayListExtra("extra_app_list", packageNames);
                    context.startActivity(intent);
                } else {
                    // The permission message goes into field a.f. The confirm button runs
                    // DialogClickHandler tagged 0 with this listener, and the cancel button gets
                    // no handler.
                    ij4 builder = new ij4(context, R.style.Lib_M3_Light_Dialog);
                    String string = context.getResources().getString(R.string.notification_permission_request);
                    builder.a.f = string;
                    builder.j(context.getResources().getString(R.string.got_it), new DialogClickHandler(0, this));
                    builder.h(context.getResources().getString(R.string.cancel), null);
                    builder.d();
                }
                break;
            }
            // In hide-apps mode the screen closes with no result set. Otherwise it closes with
            // RESULT_OK (-1), so the caller receives a confirmed result.
            case 3: {
                ChooseLockPattern chooseLockPattern = (ChooseLockPattern) actionTarget;
                if (chooseLockPattern.hideAppsMode) {
                    chooseLockPattern.finish();
                } else {
                    chooseLockPattern.setResult(-1);
                    chooseLockPattern.finish();
                }
                break;
            }
            // Sets RESULT_CANCELED explicitly before finishing, so the caller sees a cancel.
            case 4: {
                Activity chosenAppsActivity = (ChoseAppsActivity) actionTarget;
                chosenAppsActivity.setResult(Activity.RESULT_CANCELED);
                chosenAppsActivity.finish();
                break;
            }
            case 5:
                ((DraggableGridViewPagerTestActivity) actionTarget).finish();
                break;
            // Opens the hidden photo chooser for this frame widget and passes its widgetId as the
            // widget_id extra.
            case 6: {
                PhotoFrameView photoFrameWidget = (PhotoFrameView) actionTarget;
                Context context = photoFrameWidget.getContext();
                int i = photoFrameWidget.widgetId;
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(context, SelectPhotoHideActivity.class));
                intent.putExtra("widget_id", i);
                context.startActivity(intent);
                break;
            }
            // Delegates completion to the activity's own onDoneClick.
            case 7: {
                ImageSelectorActivity imageSelectorActivity = (ImageSelectorActivity) actionTarget;
                ArrayList selectedImages = ImageSelectorActivity.selectedImageList;
                imageSelectorActivity.onDoneClick();
                break;
            }
            // Toggles the loading ripple on each click. When running, it clears the animations of
            // images 2, 3 and 4 and marks itself stopped. Otherwise it starts image 2 at once and
            // queues handler messages 2 and 3 to arrive 2000 and 4000 ms later.
            case 8: {
                LauncherLoadingRippleBackground rippleBackground = (LauncherLoadingRippleBackground) actionTarget;
                boolean running = rippleBackground.running;
                View view2 = rippleBackground.rippleImage2;
                if (running) {
                    view2.clearAnimation();
                    rippleBackground.rippleImage3.clearAnimation();
                    rippleBackground.rippleImage4.clearAnimation();
                    rippleBackground.running = false;
                } else {
                    view2.startAnimation(rippleBackground.rippleSet1);
                    Handler handler = rippleBackground.rippleRunnable;
                    handler.sendEmptyMessageDelayed(2, 2000L);
                    handler.sendEmptyMessageDelayed(3, 4000L);
                    rippleBackground.running = true;
                }
                break;
            }
            // Finishes the activity that hosts the terms view, not just the view.
            case 9:
                ((LauncherLoadingTermsView) actionTarget).launcherActivity.finish();
                break;
            case 10:
                ((Dialog) actionTarget).dismiss();
                break;
            // Flips the value g between 2 and 1 by calling m with the other value. Any other value
            // of g is left untouched.
            case 11: {
                com.google.android.material.datepicker.m calendar = (com.google.android.material.datepicker.m) actionTarget;
                int selector = calendar.g;
                if (selector == 2) {
                    calendar.m(1);
                } else if (selector == 1) {
                    calendar.m(2);
                }
                break;
            }
            // Forwards the click, with the same view, to every listener in b in iteration order,
            // then calls j with three false flags.
            case 12: {
                com.google.android.material.datepicker.n pickerDialog = (com.google.android.material.datepicker.n) actionTarget;
                Iterator it = pickerDialog.b.iterator();
                while (it.hasNext()) {
                    ((View.OnClickListener) it.next()).onClick(view);
                }
                pickerDialog.j(false, false, false);
                break;
            }
            // Dismisses the dialog held by the repository's fourth field, which must be a
            // DialogBuilder for the cast to succeed.
            case 13: {
                ((DialogBuilder) ((WidgetListRepository) actionTarget).fourth).dialog.dismiss();
                break;
            }
            case 14: {
                ((MaterialListPreference) actionTarget).materialDialog.dismiss();
                break;
            }
            // Does nothing unless the view has a control panel holder. Without listener permission
            // it requests it. Only with permission and a controlType of 3 does it send key code 88
            // through the music service, and it skips this when that service is null.
            case 15: {
                MusicControlView musicControlView = (MusicControlView) actionTarget;
                ControlPanelHolder controlPanelHolder = musicControlView.controlPanelHolder;
                if (controlPanelHolder != null) {
                    int controlType = musicControlView.controlType;
                    ControlCenterPanel controlCenterPanel = controlPanelHolder.panel;
                    boolean granted = ControlCenterPanel.hasListenerPermission(controlCenterPanel.context);
                    if (!granted) {
                        ControlCenterPanel.requestListenerPermission(controlCenterPanel);
                    } else if (controlType == 3) {
                        MusicNotificationListenerService musicService = controlCenterPanel.musicService;
                        if (musicService != null) {
                            musicService.sendMediaKey(88);
                        }
                    }
                }
                break;
            }
            // Sends key code 85, then picks the button background from AudioManager.isMusicActive:
            // the pause icon while music is active, the play icon otherwise.
            case 16: {
                MusicPlayComponentView.sendMediaKey(85);
                MusicPlayComponentView musicPlayComponentView = (MusicPlayComponentView) actionTarget;
                if (((AudioManager) musicPlayComponentView.getContext().getSystemService("audio")).isMusicActive()) {
                    musicPlayComponentView.playPauseButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.ic_music_pause));
                    break;
                } else {
                    musicPlayComponentView.playPauseButton.setBackgroundDrawable(musicPlayComponentView.getContext().getResources().getDrawable(R.drawable.ic_music_play));
                    break;
                }
            }
            // Handles two view ids. change_photo asks for a new photo and keeps the screen open.
            // action builds the masked and trimmed image, writes it and the source to the external
            // cache dir, and returns both URIs. Any other id just finishes.
            case 17: {
                NewCropPhotoActivity newCropPhotoActivity = (NewCropPhotoActivity) actionTarget;
                if (view.getId() == R.id.change_photo) {
                    int requestCode = NewCropPhotoActivity.pickPhotoRequestCode;
                    // Passes a CropActionCallback tagged 9 that holds this activity.
                    newCropPhotoActivity.requestPhoto(new CropActionCallback(9, newCropPhotoActivity));
                } else {
                    if (view.getId() == R.id.action) {
                        Bitmap surfaceViewBitmap = newCropPhotoActivity.cropView.getSurfaceViewBitmap();
                        newCropPhotoActivity.photoBitmap = surfaceViewBitmap;
                        // If the surface snapshot or mask is missing, or the snapshot has no area,
                        // shows a toast and finishes with no result set.
                        if (surfaceViewBitmap == null || newCropPhotoActivity.maskBitmap == null || surfaceViewBitmap.getWidth() <= 0 || newCropPhotoActivity.photoBitmap.getHeight() <= 0) {
                            ToastFactory.makeText(newCropPhotoActivity, Toast.LENGTH_SHORT, "Something error happen").show();
                            newCropPhotoActivity.finish();
                            return;
                        }
                        // Center-crops the photo to the overlap of the mask and photo sizes. For a
                        // 300x200 photo and a 100x100 mask, min and min2 are 100, and the crop
                        // starts at x (300-100)/2=100 and y (200-100)/2=50.
                        int min = Math.min(newCropPhotoActivity.maskBitmap.getWidth(), newCropPhotoActivity.photoBitmap.getWidth());
                        int min2 = Math.min(newCropPhotoActivity.maskBitmap.getHeight(), newCropPhotoActivity.photoBitmap.getHeight());
                        Bitmap bitmap = newCropPhotoActivity.photoBitmap;
                        newCropPhotoActivity.croppedBitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - min) / 2, (newCropPhotoActivity.photoBitmap.getHeight() - min2) / 2, min, min2);
                        newCropPhotoActivity.maskBitmap.getWidth();
                        newCropPhotoActivity.maskBitmap.getHeight();
                        newCropPhotoActivity.photoBitmap.getWidth();
                        newCropPhotoActivity.photoBitmap.getHeight();
                        Bitmap bitmap2 = newCropPhotoActivity.croppedBitmap;
                        Bitmap bitmap3 = newCropPhotoActivity.maskBitmap;
                        Rect rect = new Rect(0, 0, min, min2);
                        // Without a usable, unrecycled mask, the plain cropped photo is kept.
                        if (bitmap2 != null && bitmap3 != null && !bitmap3.isRecycled()) {
                            // cut the mask shape out of the cropped photo
                            int width = bitmap2.getWidth();
                            int height = bitmap2.getHeight();
                            Bitmap createBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(createBitmap2);
                            Paint paint = new Paint();
                            int width2 = bitmap3.getWidth();
                            int height2 = bitmap3.getHeight();
                            // Draws the crop at its own size, then draws the mask stretched over
                            // the whole canvas with DST_OUT. That clears the photo wherever the
                            // mask is opaque and keeps it where the mask is transparent.
                            canvas.drawBitmap(bitmap2, new Rect(0, 0, width, height), rect, paint);
                            Rect rect2 = new Rect(0, 0, width2, height2);
                            createBitmap2.setHasAlpha(true);
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            canvas.drawBitmap(bitmap3, rect2, new Rect(0, 0, width, height), paint);
                            // Recycles the crop once it has been copied, so only the masked bitmap
                            // stays alive.
                            if (!bitmap2.isRecycled()) {
                                bitmap2.recycle();
                            }
                            bitmap2 = createBitmap2;
                        }
                        newCropPhotoActivity.photoBitmap = bitmap2;
                        // With a frame, the result is frame-sized: the masked photo is drawn
                        // unscaled at the origin and the frame is drawn over it.
                        Bitmap bitmap4 = newCropPhotoActivity.frameBitmap;
                        if (bitmap4 != null) {
                            newCropPhotoActivity.resultBitmap = Bitmap.createBitmap(bitmap4.getWidth(), newCropPhotoActivity.frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas2 = new Canvas(newCropPhotoActivity.resultBitmap);
                            canvas2.drawBitmap(newCropPhotoActivity.photoBitmap, new Matrix(), null);
                            canvas2.drawBitmap(newCropPhotoActivity.frameBitmap, new Matrix(), null);
                        } else {
                            // Without a frame, scales the photo to fit a maxSize square, then
                            // takes 10 more pixels off each side length. With maxSize 200 and a
                            // 400x300 photo, min3 is min(0.5, 0.667)=0.5, giving 200-10=190 by
                            // 150-10=140.
                            int i5 = newCropPhotoActivity.shapeNormalizer.maxSize;
                            int width3 = bitmap2.getWidth();
                            int height3 = bitmap2.getHeight();
                            float f = i5;
                            float f2 = width3;
                            float f3 = height3;
                            float min3 = Math.min(f / f2, f / f3);
                            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap2, ((int) (f2 * min3)) - 10, ((int) (f3 * min3)) - 10, true);
                            newCropPhotoActivity.photoBitmap = createScaledBitmap;
                            // With skipTrim set, the scaled image is the result as is. Otherwise
                            // the transparent margin is trimmed using the normalizer's shared
                            // bitmap, canvas and buffers.
                            if (newCropPhotoActivity.skipTrim) {
                                newCropPhotoActivity.resultBitmap = createScaledBitmap;
                            } else {
                                ShapeNormalizer normalizer = newCropPhotoActivity.shapeNormalizer;
                                Bitmap bitmap5 = normalizer.bitmap;
                                float[] rightBorder = normalizer.rightBorder;
                                float[] leftBorder = normalizer.leftBorder;
                                byte[] pixels = normalizer.pixels;
                                int maxSize = normalizer.maxSize;
                                Rect[] rectArr = new Rect[3];
                                Rect rect3 = new Rect();
                                rectArr[0] = rect3;
                                Rect rect4 = new Rect();
                                rectArr[1] = rect4;
                                Rect rect5 = new Rect();
                                rectArr[2] = rect5;
                                // Fits the scaled image into the normalizer's maxSize square.
                                // Non-positive sizes become maxSize, and an oversize image is
                                // shrunk keeping its aspect: 300x150 with maxSize 200 gives width
                                // 300*200/300=200 and height 150*200/300=100.
                                int width4 = createScaledBitmap.getWidth();
                                int height4 = createScaledBitmap.getHeight();
                                if (width4 <= 0 || height4 <= 0) {
                                    if (width4 <= 0 || width4 > maxSize) {
                                        width4 = maxSize;
                                    }
                                    if (height4 <= 0 || height4 > maxSize) {
                                        height4 = maxSize;
                                    }
                                } else if (width4 > maxSize || height4 > maxSize) {
                                    int max = Math.max(width4, height4);
                                    width4 = (width4 * maxSize) / max;
                                    height4 = (height4 * maxSize) / max;
                                }
                                rect5.left = 0;
                                rect5.right = width4;
                                rect5.top = 0;
                                rect5.bottom = height4;
                                // Clears the reused normalizer bitmap first so earlier content
                                // cannot leak into the scan.
                                bitmap5.eraseColor(0);
                                normalizer.canvas.drawBitmap(createScaledBitmap, new Rect(0, 0, createScaledBitmap.getWidth(), createScaledBitmap.getHeight()), new Rect(0, 0, width4, height4), null);
                                // Rewinds the buffer to 0 before the copy. The scan reads one byte
                                // per pixel with rows maxSize bytes long, which is why rowSizeDiff
                                // is skipped after each row of width4 pixels.
                                ByteBuffer wrap = ByteBuffer.wrap(pixels);
                                ((Buffer) wrap).rewind();
                                bitmap5.copyPixelsToBuffer(wrap);
                                // find, per row, the first and last pixel whose alpha is above the threshold
                                int minX = maxSize + 1;
                                int rowSizeDiff = maxSize - width4;
                                int index = 0;
                                int topY = -1;
                                int rightX = -1;
                                int bottomY = -1;
                                for (int y = 0; y < height4; y++) {
                                    int firstX = -1;
                                    int lastX = -1;
                                    for (int x = 0; x < width4; x++) {
                                        // The byte is read unsigned through & 255, so values from
                                        // 128 to 255 are not treated as negative.
                                        if ((pixels[index] & 255) > 40) {
                                            if (firstX == -1) {
                                                firstX = x;
                                            }
                                            lastX = x;
                                        }
                                        index++;
                                    }
                                    index += rowSizeDiff;
                                    leftBorder[y] = firstX;
                                    rightBorder[y] = lastX;
                                    if (firstX != -1) {
                                        if (topY == -1) {
                                            topY = y;
                                        }
                                        minX = Math.min(minX, firstX);
                                        rightX = Math.max(rightX, lastX);
                                        bottomY = y;
                                    }
                                }
                                // Runs only if some pixel passed the threshold. The border arrays
                                // are then passed to makeConvex with directions 1 and -1 between
                                // topY and bottomY, and rect3 becomes the bounding box of the
                                // opaque pixels.
                                if (topY != -1 && rightX != -1) {
                                    ShapeNormalizer.makeConvex(1, topY, leftBorder, bottomY);
                                    ShapeNormalizer.makeConvex(-1, topY, rightBorder, bottomY);
                                    for (int y = 0; y < height4; y++) {
                                        if (!(leftBorder[y] <= -1.0f)) {
                                            float rowRight = rightBorder[y];
                                        }
                                    }
                                    rect3.left = minX;
                                    rect3.right = rightX;
                                    rect3.top = topY;
                                    rect3.bottom = bottomY;
                                    // The inner rect starts as a 2x2 square around the bounding
                                    // box center. With minX 10, rightX 90, topY 20 and bottomY 60,
                                    // the center is (50, 40).
                                    int centerX = (minX + rightX) / 2;
                                    int centerY = (topY + bottomY) / 2;
                                    rect4.left = centerX - 1;
                                    rect4.right = centerX + 1;
                                    rect4.top = centerY - 1;
                                    rect4.bottom = centerY + 1;
                                    // grow the inner rect from the center while all four corners stay opaque
                                    while (true) {
                                        int left = rect4.left;
                                        if (left <= 0) {
                                            break;
                                        }
                                        int top = rect4.top;
                                        if (top <= 0) {
                                            break;
                                        }
                                        // Each corner is indexed as row * maxSize + column,
                                        // matching the buffer's row length.
                                        int topRow = top * maxSize;
                                        if ((pixels[topRow + left] & 255) <= 40) {
                                            break;
                                        }
                                        int right = rect4.right;
                                        if ((pixels[topRow + right] & 255) <= 40) {
                                            break;
                                        }
                                        int bottom = rect4.bottom;
                                        int bottomRow = bottom * maxSize;
                                        if ((pixels[bottomRow + left] & 255) <= 40 || (pixels[bottomRow + right] & 255) <= 40) {
                                            break;
                                        }
                                        rect4.left = left - 1;
                                        rect4.right = right + 1;
                                        rect4.top = top - 1;
                                        rect4.bottom = bottom + 1;
                                    }
                                }
                                // Maps the bounding box from normalizer coordinates back to the
                                // scaled photo by dividing by maxSize over the photo's longer
                                // side. For a 190x140 photo and maxSize 200 the factor is about
                                // 1.053, so a right edge of 180 becomes 171.
                                float max2 = (float) newCropPhotoActivity.shapeNormalizer.maxSize / Math.max(newCropPhotoActivity.photoBitmap.getWidth(), newCropPhotoActivity.photoBitmap.getHeight());
                                rect3.top = (int) (rect3.top / max2);
                                rect3.right = (int) (rect3.right / max2);
                                rect3.left = (int) (rect3.left / max2);
                                rect3.bottom = (int) (rect3.bottom / max2);
                                Rect rect6 = rectArr[1];
                                Rect rect7 = rectArr[2];
                                rect7.width();
                                rect7.height();
                                rect6.width();
                                rect6.height();
                                // Copies the trimmed region one to one from the scaled photo into
                                // a bitmap the size of the box.
                                newCropPhotoActivity.resultBitmap = Bitmap.createBitmap(rect3.width(), rect3.height(), Bitmap.Config.ARGB_8888);
                                Canvas canvas3 = new Canvas(newCropPhotoActivity.resultBitmap);
                                Rect rect8 = new Rect(0, 0, rect3.width(), rect3.height());
                                canvas3.drawBitmap(newCropPhotoActivity.photoBitmap, new Rect(rect3.left, rect3.top, rect3.right, rect3.bottom), rect8, null);
                            }
                        }
                        // Both files share one timestamp, so the crop and source pair carry
                        // matching names. A failed write is only printed, and the file URI is
                        // still returned.
                        Bitmap bitmap6 = newCropPhotoActivity.resultBitmap;
                        Uri uri = newCropPhotoActivity.sourceUri;
                        long currentTimeMillis = System.currentTimeMillis();
                        File file = new File(newCropPhotoActivity.getExternalCacheDir(), currentTimeMillis + "_crop.png");
                        try {
                            file.createNewFile();
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            bitmap6.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        // Copies the original picked content byte for byte in 8 KiB chunks.
                        // Try-with-resources closes both streams even when the copy fails.
                        File file2 = new File(newCropPhotoActivity.getExternalCacheDir(), currentTimeMillis + "_source.png");
                        try {
                            file2.createNewFile();
                            try (FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                                 InputStream openInputStream = newCropPhotoActivity.getContentResolver().openInputStream(uri)) {
                                byte[] buffer = new byte[8192];
                                int length;
                                while ((length = openInputStream.read(buffer)) > 0) {
                                    fileOutputStream2.write(buffer, 0, length);
                                }
                                fileOutputStream2.flush();
                            }
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                        // Returns file URIs with RESULT_OK: the source file under
                        // selected_photo_file_path and the crop under selected_crop_photo_path.
                        Uri[] uriArr = {Uri.fromFile(file2), Uri.fromFile(file)};
                        Intent intent2 = new Intent();
                        intent2.putExtra("selected_photo_file_path", uriArr[0]);
                        intent2.putExtra("selected_crop_photo_path", uriArr[1]);
                        newCropPhotoActivity.setResult(Activity.RESULT_OK, intent2);
                    }
                    // Reached after a successful action and for any view id other than
                    // change_photo.
                    newCropPhotoActivity.finish();
                }
                break;
            }
            // Expands the clicked notification group only when c() is positive. The group index is
            // c() minus one, minus the header count, minus one more: with 2 header items and c()
            // of 6, that is 6-1-2-1=2.
            case 18: {
                NotificationGroupViewHolder holder = (NotificationGroupViewHolder) actionTarget;
                NotificationAdapter adapter = holder.adapter;
                if (holder.c() > 0) {
                    try {
                        // When an expanded group precedes the clicked one, its item count is also
                        // subtracted and the list is scrolled. With 2 headers, group 0 expanded
                        // with 3 items and c() of 8: 0+1+2+1=4 is below 8, so the index is
                        // 8-1-2-1-3=1 and r0 gets 2+2+1=5.
                        if (adapter.selectedPosition != -1) {
                            int size = adapter.groups.size();
                            int expandedPosition = adapter.selectedPosition;
                            if (size > expandedPosition) {
                                if (expandedPosition + 1 + adapter.headerItems.size() + 1 < holder.c()) {
                                    adapter.selectedPosition = holder.c() - 1 - adapter.headerItems.size() - 1 - adapter.groups.get(adapter.selectedPosition).items.size();
                                    adapter.e();
                                    AdapterCallback scrollCallback = adapter.callback;
                                    if (scrollCallback != null) {
                                        int scrollPosition = adapter.headerItems.size() + 2 + adapter.selectedPosition;
                                        RecyclerView recyclerView = scrollCallback.centerView.recyclerView;
                                        if (recyclerView != null) {
                                            recyclerView.r0(scrollPosition);
                                            return;
                                        }
                                    }
                                    return;
                                }
                                // When the expanded group does not come before the clicked row,
                                // the plain index is used and no scroll is requested.
                                adapter.selectedPosition = holder.c() - 1 - adapter.headerItems.size() - 1;
                                adapter.e();
                                return;
                            }
                        }
                        adapter.selectedPosition = holder.c() - 1 - adapter.headerItems.size() - 1;
                        adapter.e();
                    } catch (Exception e4) {
                        Log.e("测试", "error expand groupItem", e4);
                    }
                }
                return;
            }
            // Stops media through three independent try blocks, so a failure in one does not skip
            // the next. First it unregisters the controller callback and hides the media panel,
            // then it stops through the session controller, then it dispatches key events through
            // AudioManager.
            case 19: {
                SettingsPanel settingsPanel = (SettingsPanel) actionTarget;
                try {
                    if (ShowBadgeListenerService.mediaSessionListener != null) {
                        MediaController mediaController = ShowBadgeListenerService.mediaController;
                        if (mediaController != null) {
                            mediaController.unregisterCallback(ShowBadgeListenerService.mediaControllerCallback);
                        }
                        OverlayService overlayService = OverlayService.instance;
                        if (overlayService != null) {
                            NotificationCenterView notificationCenterView = overlayService.notificationCenterView;
                            if (notificationCenterView != null && notificationCenterView.getNotificationAdapter() != null && OverlayService.instance.notificationCenterView.getNotificationAdapter().mediaPanel != null) {
                                OverlayService.instance.notificationCenterView.getNotificationAdapter().mediaPanel.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception unused) {
                }
                try {
                    // getClass on a null listener throws, which jumps to the catch and skips the
                    // controller calls after it.
                    ShowBadgeListenerService.mediaSessionListener.getClass();
                    ShowBadgeListenerService.mediaController.getTransportControls().stop();
                    ShowBadgeListenerService.mediaSessionListener.getClass();
                    ShowBadgeListenerService.mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 86));
                    ShowBadgeListenerService.mediaSessionListener.getClass();
                    ShowBadgeListenerService.mediaController.dispatchMediaButtonEvent(new KeyEvent(0, 128));
                } catch (Exception unused2) {
                }
                // Dispatches key events with codes 86 and 128. DelayedAction(6) is posted for one
                // second later only if this succeeds, because an exception returns first.
                try {
                    AudioManager audioManager = (AudioManager) settingsPanel.host.context.getSystemService("audio");
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(0, 86));
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(0, 128));
                } catch (Exception unused3) {
                    return;
                }
                settingsPanel.handler.postDelayed(new DelayedAction(6), 1000L);
                break;
            }
            // Collapses every group by resetting selectedPosition to -1, then calls e on the
            // adapter.
            case 20:
                NotificationAdapter headerAdapter = ((NotificationHeaderViewHolder) actionTarget).adapter;
                headerAdapter.selectedPosition = -1;
                headerAdapter.e();
                break;
            // Opens the weather settings from the widget's context and registers this widget as
            // the requesting view.
            case 21: {
                WeatherWidgetView weatherWidgetView = (WeatherWidgetView) actionTarget;
                WidgetWeatherActivity.openWeatherSettings(weatherWidgetView.widgetContext);
                WidgetWeatherActivity.setRequestingView(weatherWidgetView);
                break;
            }
            // A null clockIntent ignores the click, and an exception from the start is swallowed.
            case 22: {
                DigitalClockWidget digitalClockWidget = (DigitalClockWidget) actionTarget;
                if (digitalClockWidget.clockIntent != null) {
                    try {
                        digitalClockWidget.getContext().startActivity(digitalClockWidget.clockIntent);
                        break;
                    } catch (Exception unused4) {
                        return;
                    }
                }
                break;
            }
            // Without an image, stores the widget in launcher.pendingPhotoWidget and, if the
            // picker launcher exists, starts it with an image-type request limited to
            // MediaPickerLimits.maxItems(). With an image, opens a viewer instead.
            case 23: {
                PhotoWidget photoWidget = (PhotoWidget) actionTarget;
                Launcher launcher = photoWidget.launcher;
                if (photoWidget.imageUri == null) {
                    launcher.pendingPhotoWidget = photoWidget;
                    ig0 pickerTab = ig0.c;
                    v5 pickImageLauncher = launcher.pickImageLauncher;
                    if (pickImageLauncher != null) {
                        int maxItems = MediaPickerLimits.maxItems();
                        gi5 request = new gi5();
                        request.a = DefaultMediaType.INSTANCE;
                        MediaPickerLimits.maxItems();
                        request.a = ImageMediaType.INSTANCE;
                        request.b = maxItems;
                        request.c = pickerTab;
                        pickImageLauncher.a(request, null);
                    }
                } else {
                    Intent intent3 = new Intent(Intent.ACTION_VIEW);
                    try {
                        Uri imageUri = photoWidget.imageUri;
                        // A non-empty imagePath is shared as a FileProvider content URI under the
                        // app's provider authority; otherwise the stored imageUri is used. The
                        // read grant lets the receiving viewer open the URI.
                        Uri d = !TextUtils.isEmpty(photoWidget.imagePath) ? FileProvider.d(launcher, new File(photoWidget.imagePath), "com.model.x.launcher.provider") : imageUri;
                        intent3.setDataAndType(d, "image/*");
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        launcher.startActivity(intent3);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
                break;
            }
            // Turns Wi-Fi off when the helper's cached state equals 3, and on for every other
            // value.
            case 24: {
                Context context2 = ((WifiToggleView) actionTarget).widgetContext;
                WifiStateHelper wifiStateHelper = WifiStateHelper.getInstance(context2);
                int wifiState = wifiStateHelper.wifiState;
                WifiManager wifiManager = (WifiManager) wifiStateHelper.wifiManager;
                if (wifiState == 3) {
                    wifiManager.setWifiEnabled(false);
                    return;
                } else {
                    wifiManager.setWifiEnabled(true);
                    return;
                }
            }
            // Launches the clock intent from LiuDigtalClock through startActivitySafely only when
            // one is returned.
            case 25: {
                Context context3 = (Context) actionTarget;
                Intent clockIntent = LiuDigtalClock.getClockIntent(context3);
                if (clockIntent != null) {
                    UiUtils.startActivitySafely(context3, clockIntent);
                    break;
                }
                break;
            }
            // Behaves the same as case 21, for the icon-style weather widget.
            case 26: {
                WeatherIconWidgetView weatherIconWidgetView = (WeatherIconWidgetView) actionTarget;
                WidgetWeatherActivity.openWeatherSettings(weatherIconWidgetView.widgetContext);
                WidgetWeatherActivity.setRequestingView(weatherIconWidgetView);
                break;
            }
            // Passes the click, with the original view, on to the view's own listener when one is
            // set.
            case 27: {
                View.OnClickListener onClickListener = ((ClickForwardingView) actionTarget).onClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    break;
                }
                break;
            }
            // Reloads the saved location from widget_weather_preference on every click, then acts
            // only with an available network. With a location it restarts the refresh; without one
            // it opens weather settings. Offline, the click does nothing else.
            case 28:
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) actionTarget;
                Context context4 = samsungWeatherClockView.getContext();
                samsungWeatherClockView.weatherData = WidgetWeatherActivity.readWeatherLocation(context4.getSharedPreferences("widget_weather_preference", Context.MODE_PRIVATE), null);
                // getActiveNetworkInfo returns null when no network is active, which is handled as
                // offline.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) context4.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    if (samsungWeatherClockView.weatherData != null) {
                        String requestParam = WeatherParser.buildRequestParam(samsungWeatherClockView.weatherData);
                        AsyncTask asyncTask = samsungWeatherClockView.weatherModel;
                        // Cancels the previous task before replacing the reference. The cancel
                        // flag is true unless the task is already cancelled.
                        if (asyncTask != null) {
                            asyncTask.cancel(!asyncTask.isCancelled());
                        }
                        samsungWeatherClockView.weatherModel = new WeatherRefreshTask();
                        samsungWeatherClockView.weatherModel.setCallback(samsungWeatherClockView);
                        WeatherRefreshTask refreshTask = samsungWeatherClockView.weatherModel;
                        refreshTask.requestType = 102;
                        refreshTask.execute(requestParam);
                        samsungWeatherClockView.refreshIcon.setPivotX(samsungWeatherClockView.refreshIcon.getWidth() / 2.0f);
                        samsungWeatherClockView.refreshIcon.setPivotY(samsungWeatherClockView.refreshIcon.getWidth() / 2.0f);
                        // Spins the refresh icon around its pivot at 600 ms per turn, repeating
                        // without end.
                        samsungWeatherClockView.animator = ObjectAnimator.ofFloat(samsungWeatherClockView.refreshIcon, View.ROTATION, 0.0f, 360.0f);
                        samsungWeatherClockView.animator.setDuration(600L).setRepeatCount(ValueAnimator.INFINITE);
                        samsungWeatherClockView.animator.start();
                        break;
                    } else {
                        WidgetWeatherActivity.setRequestingView(samsungWeatherClockView);
                        WidgetWeatherActivity.openWeatherSettings(samsungWeatherClockView.getContext());
                        break;
                    }
                }
                break;
            // Every id without its own case lands here, so the target must be a SearchWidgetView.
            // The search panel opens only when the host context is a Launcher.
            default: {
                SearchWidgetView searchWidgetView = (SearchWidgetView) actionTarget;
                Context context5 = searchWidgetView.hostContext;
                if (context5 instanceof Launcher) {
                    ((Launcher) context5).showSearchPanel(true, true);
                }
                break;
            }
        }
    }
}
