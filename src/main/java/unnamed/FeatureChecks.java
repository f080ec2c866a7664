/*
 * Static helpers for a launcher: short haptic feedback, applying a resource image as wallpaper,
 * share and store links, showing an already loaded ad, and resolving launch intents for common
 * system apps. The find*Intent methods share one lookup: each candidate component is tried in list
 * order, retried under its canonical package name, and a generic intent is used when none is
 * installed. Premium and ad-free checks read default shared preferences first and then a static
 * cache, which isPremiumUser fills by starting a background task once. startActivitySafely is the
 * launch path for the store helpers and retries with a new-task flag. Static fields hold the
 * vibration throttle time, a call counter and the cached ad state, and every caller shares them.
 */
package unnamed;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.autofill.AutofillValue;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every member shown is static, so the helpers are called on the class itself, never on an
 * instance.
 */
public abstract class FeatureChecks implements AdGate {
    /**
     * Gives a 20 ms vibration, at most once per 50 ms window. On API 26 and later the amplitude is
     * 96 on the 1 to 255 scale; older devices use their default strength. Any exception, such as a
     * missing vibrator service, is printed and swallowed.
     */
    public static void vibrateShort(Context context) {
        long now = System.currentTimeMillis();
        // Throttle: with lastVibrateTime at 1000, a call at 1040 returns here and a call at 1050
        // passes. The initial -1 lets the first call through.
        if (now - lastVibrateTime < 50) {
            return;
        }
        // The timestamp is stored before the vibrate attempt, so a failed vibration still starts a
        // new 50 ms window.
        lastVibrateTime = now;
        try {
            Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(20, 96));
            } else {
                v.vibrate(20);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the drawable, crops it to the suggested wallpaper size and applies it. A resId of 0
     * counts as no resource and does nothing.
     */
    public static void setWallpaperFromResource(Context context, Resources res, int resId) {
        if (resId != 0) {
            Bitmap mySignature = null;
            try {
                // A decode failure leaves the bitmap null, which skips the whole wallpaper step
                // without any message.
                mySignature = BitmapFactory.decodeResource(res, resId);
            } catch (Exception e) {
                // ignore
            }
            if (mySignature != null) {
                try {
                    // The suggested size comes from the app's own resources and window manager;
                    // res only supplies the image.
                    PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(context.getResources(),
                            (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE));
                    Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(mySignature, wallpaperSuggest, null);
                    // Steps run in order (apply, cache in WallpaperStore, save the suggested
                    // dimension), and an exception at any step skips the rest and is only printed.
                    WallpaperUtils.realSetWallpaper(context, cropped, wallpaperSuggest);
                    WallpaperStore.getInstance(context).updateBitmap(cropped);
                    WallpaperUtils.saveSuggestWallpaperDimension(context.getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }

    /**
     * Opens a chooser to share a text built from the share_message format string, with this app's
     * package id as its argument. Any failure, including no app to handle the chooser, is ignored.
     */
    public static void shareApp(Context context){

        try {
            String sAux = String.format(context.getResources().getString(R.string.share_message), "com.model.x.launcher");
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_subject));
            i.putExtra(Intent.EXTRA_TEXT, sAux);
            context.startActivity(Intent.createChooser(i, context.getString(R.string.btn_share)));
        } catch (Exception e) {
        }
    }

    /**
     * Returns true when an ad will be shown. It returns false and shows nothing when ads are
     * removed, when the screen is in landscape, or when no ad has finished loading. A Launcher
     * activity gets the ad after a delay behind a loading view; any other activity gets it at once
     * and the showing is logged.
     */
    public static boolean showLoadingAd(final Activity activity, final ViewGroup layout) {
        if (!FeatureChecks.isAdRemoved(activity) && activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            AdManager adManager = AdManager.getInstance(activity);
            final AdBase ad = adManager.getLoadedAd(activity);
            if (ad == null) {
                return false; // No ad loaded
            }
            if (activity instanceof Launcher) {
                Launcher launcher = (Launcher) activity;
                // The loading view is inflated the first time and kept on the launcher so later
                // calls reuse it. Without a rootLayout no view is made and only the delayed ad
                // runs.
                if (launcher.adLoadingView == null && launcher.rootLayout != null) {
                    launcher.adLoadingView = launcher.getLayoutInflater().inflate(R.layout.chaye_ad_loading_layout, launcher.rootLayout, false);
                    launcher.rootLayout.addView(launcher.adLoadingView);
                }
                if (launcher.adLoadingView != null) {
                    launcher.adLoadingView.setVisibility(View.VISIBLE);
                    // LauncherTask with code 3 is posted 100 ms later on the loading view, so it
                    // runs before the ad task.
                    launcher.adLoadingView.postDelayed(new LauncherTask(launcher, 3), 100);
                }
                // The ad is shown 500 ms later by ShowAdTask. This branch does not call
                // AdEventLogger.onAdShown.
                layout.postDelayed(new ShowAdTask(ad, activity, layout), 500);
                return true;
            }
            AdManager.getInstance(activity).showAd(ad, activity, layout);
            AdEventLogger.onAdShown(activity);
            return true;
        }
        return false;
    }

    /**
     * First tries a plain start. If that throws anything, it retries with FLAG_ACTIVITY_NEW_TASK,
     * which a non-activity context needs. The retry catches only ActivityNotFoundException, so
     * other exceptions from it reach the caller. Launcher.onActivityLaunched runs after each
     * successful start.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            Launcher.onActivityLaunched(context);
            return true;
        } catch (Exception e) {
            // Ignore
        }
        try {
            // addFlags changes the caller's own intent, so it still has the new-task flag after
            // this method returns.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            Launcher.onActivityLaunched(context);
            return true;
        } catch (ActivityNotFoundException e) {
            // Ignore
        }
        return false;
    }

    // Every third call, finishes the activity unless the package is one of the allowed ones
    public static void finishIfUnauthorized(Activity activity) {
        backPressCount++;
        if (backPressCount > 2) {
            // Dots are removed and the result is reversed before the comparison, so each entry
            // below is matched against that reversed, dot-free form of the package name.
            String pkg = activity.getPackageName().replace(".", "");
            String sb = new StringBuffer(pkg).reverse().toString();

            // A package not in the list finishes the activity; a match leaves it running.
            if (!(TextUtils.equals(sb, "lorehcnualmoc")
                    || TextUtils.equals(sb, "rehcnual01sledommoc")
                    || TextUtils.equals(sb, "rehcnual02senomoc")
                    || TextUtils.equals(sb, "rehcnualevitaercledommoc")
                    || TextUtils.equals(sb, "rehcnualxledommoc")
                    || TextUtils.equals(sb, "rehcnualsorehcnualmoc")
                    || TextUtils.equals(sb, "rehcnual41sorehcnualmoc")
                    || TextUtils.equals(sb, "rehcnualdiordxmoc")
                    || TextUtils.equals(sb, "emehtrehcnualylevolmoc")
                    || TextUtils.equals(sb, "rehcnualkkmoc"))) {
                activity.finish();
            }
            // The reset happens whatever the outcome: counts go 1, 2, 3, then the check runs and
            // the count returns to 0.
            backPressCount = 0;
        }
    }

    /**
     * Number of finishIfUnauthorized calls since its last check, shared by every caller.
     */
    public static int backPressCount;

    /**
     * Time in ms of the last accepted vibration. The -1 start value means the first vibrateShort
     * call always passes the throttle.
     */
    public static long lastVibrateTime = -1;

    /**
     * Returns a new Bundle copied from b1 with entries from b2 added. b2 is required, and a null
     * b2 throws NullPointerException at once. On API 26 and later b1 is deep-copied, and a null b1
     * gives an empty bundle. Older versions use the Bundle copy constructor.
     */
    public static Bundle mergeAdExtras(Bundle b1, Bundle b2) {
        if (b2 == null) {
          throw new NullPointerException();
        }
        Bundle bundle;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          bundle = b1 == null ? null : b1.deepCopy();
          if (bundle == null)
            bundle = new Bundle();
        } else {
          bundle = new Bundle(b1);
        }
        // When the copy has _newBundle set to true, it is copied once more before any writes.
        if (bundle.getBoolean("_newBundle"))
          bundle = new Bundle(bundle);
        bundle.putInt("gw", 1);
        // mad_hac is always written, and it is null when b2 lacks the key. This replaces any value
        // copied from b1.
        bundle.putString("mad_hac", b2.getString("mad_hac"));
        // An empty or missing adJson leaves any _ad value copied from b1 unchanged.
        if (!TextUtils.isEmpty(b2.getString("adJson")))
          bundle.putString("_ad", b2.getString("adJson"));
        bundle.putBoolean("_noRefresh", true);
        return bundle;
    }

    /**
     * Returns true when a usage-stats query over the last 60 seconds gives any entry. Without
     * usage access the system returns an empty list, which gives false. A null UsageStatsManager
     * also gives false.
     */
    public static boolean hasRecentUsage(Context context) {
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService("usagestats");
        boolean hasRecentUsage = false;
        if (usm != null)
        {
            long now = System.currentTimeMillis();
            // get the app statistics since one minute ago from the current time.
            List<UsageStats> queryUsageStats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 60000,  now);
            // Any non-empty result counts as recent use; the entries' own timestamps are not
            // checked.
            if (queryUsageStats.size() == 0) {
                hasRecentUsage = false;
            }
            else {
                hasRecentUsage = true;
            }
        }
        return hasRecentUsage;
    }

    /**
     * Icon.createWithAdaptiveBitmap needs API 26, so callers must check the version first.
     */
    public static Icon createAdaptiveIcon(Bitmap bmp) {
        return Icon.createWithAdaptiveBitmap(bmp);
    }

    /**
     * Returns a launch intent for the first installed calculator in the list, checked in order. A
     * lookup that fails by name is retried under the canonical package name. With no match, a MAIN
     * intent with CATEGORY_APP_CALCULATOR is returned, so the system picks the calculator.
     */
    public static Intent findCalculatorIntent(PackageManager packageManager) {
        boolean do1 = false;
        ComponentName[] pkgs = new ComponentName[] {
                new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator"),
                new ComponentName("com.miui.calculator", "com.miui.calculator.cal.CalculatorActivity"),
                new ComponentName("com.android.bbkcalculator", "com.android.bbkcalculator.Calculator"),
                new ComponentName("com.meizu.flyme.calculator", "com.meizu.flyme.calculator.Calculator"),
        };
        ActivityInfo aInfoMatch = null;
        for (int i = 0; i < pkgs.length; i++) {
            try {
                try {
                    aInfoMatch = packageManager.getActivityInfo(pkgs[i], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the canonical name equals the original, the second lookup fails the same
                    // way and the outer catch moves on to the next component.
                    String[] packages = packageManager.currentToCanonicalPackageNames(
                            new String[]{pkgs[i].getPackageName()});
                    aInfoMatch = packageManager.getActivityInfo(
                            new ComponentName(packages[0], pkgs[i].getClassName()), 0);
                }
                // do1 marks a match. The final null branch runs only if a lookup returned null
                // without throwing.
                do1 = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // continue
            }
        }
        if (!do1) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_CALCULATOR);
            return intent;
        } else if (aInfoMatch != null) {
            Intent intent = createLauncherIntent(aInfoMatch.packageName, aInfoMatch.name);
            return intent;
        } else
            return null;
    }

    /**
     * Same lookup as findCalculatorIntent with a single candidate. The fallback is a
     * CATEGORY_APP_CALENDAR intent.
     */
    public static Intent findCalendarIntent(PackageManager packageManager) {
        boolean do1 = false;
        ComponentName[] pkgs = new ComponentName[] {
                new ComponentName("com.android.calendar", "com.android.calendar.AllInOneActivity"),
        };
        ActivityInfo aInfoMatch = null;
        for (int i = 0; i < pkgs.length; i++) {
            try {
                try {
                    aInfoMatch = packageManager.getActivityInfo(pkgs[i], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    String[] packages = packageManager.currentToCanonicalPackageNames(
                            new String[]{pkgs[i].getPackageName()});
                    aInfoMatch = packageManager.getActivityInfo(
                            new ComponentName(packages[0], pkgs[i].getClassName()), 0);
                }
                do1 = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // continue
            }
        }
        if (!do1) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_CALENDAR);
            return intent;
        } else if (aInfoMatch != null) {
            Intent intent = createLauncherIntent(aInfoMatch.packageName, aInfoMatch.name);
            return intent;
        } else
            return null;
    }

    /**
     * Same lookup over a long list of camera components. Order matters because the first installed
     * entry wins, and several entries share a package. With no match, the still-image camera
     * action is returned instead of a category intent.
     */
    public static Intent findCameraIntent(PackageManager packageManager) {
        boolean do1 = false;
        ComponentName[] pkgs = new ComponentName[] {
                new ComponentName("com.android.camera", "com.android.camera.Camera"),
                new ComponentName("com.android.camera", "com.android.camera.CameraEntry"),
                new ComponentName("com.android.gallery3d", "com.android.camera.Camera"),
                new ComponentName("com.android.gallery3d", "com.android.camera.CameraLauncher"),
                new ComponentName("com.google.android.camera", "com.android.camera.Camera"),
                new ComponentName("com.google.android.camera", "com.android.camera.VideoCamera"),
                new ComponentName("com.motorola.Camera", "com.motorola.Camera.Camera"),
                new ComponentName("com.sec.android.app.camera", "com.sec.android.app.camera.Camera"),
                new ComponentName("com.sonyericsson.android.camera", "com.sonyericsson.android.camera.CameraActivity"),
                new ComponentName("com.android.camera", "com.android.camera.ArcCamera"),
                new ComponentName("com.android.lgecamera", "com.android.lgecamera.ArcCamera"),
                new ComponentName("com.android.lgecamera", "com.android.lgecamera.CameraLoading"),
                new ComponentName("com.arcsoft.camera", "com.arcsoft.camera.ArcCameraApp"),
                new ComponentName("com.arcsoft.cameraV4_5", "com.arcsoft.cameraV4_5.ArcCamera"),
                new ComponentName("com.cm7.camera", "com.cm7.camera.Camera"),
                new ComponentName("com.lge.camera", "com.lge.camera.CameraApp"),
                new ComponentName("com.lge.camera", "com.lge.camera.CameraLoading"),
                new ComponentName("com.lge.camera", "com.lge.camera.CameraMain"),
                new ComponentName("com.lge.stereo.camcorder", "com.lge.stereo.camcorder.StereoCamera"),
                new ComponentName("com.sonyericsson.camera", "com.sonyericsson.album.grid.GridActivity"),
                new ComponentName("com.google.android.gallery3d", "com.android.camera.CameraLauncher"),
                new ComponentName("com.android.camera", "com.android.camera.CameraLoading3D"),
                new ComponentName("com.android.camera", "com.android.camera.CameraLoading"),
                new ComponentName("com.android.camera", "com.android.camera.CameraSplash"),
                new ComponentName("com.android.cameravideo", "com.android.camera.CameraVideoLauncher"),
                new ComponentName("com.lge.camera", "com.lge.camera.CamLoading"),
                new ComponentName("com.miui.camera", "com.miui.camera.Camera"),
                new ComponentName("com.miui.camera1", "com.miui.camera1.Camera"),
                new ComponentName("com.oppo.camera", "com.oppo.camera.Camera"),
                new ComponentName("com.oplus.camera", "com.oplus.camera.Camera"),
        };
        ActivityInfo aInfoMatch = null;
        for (int i = 0; i < pkgs.length; i++) {
            try {
                try {
                    aInfoMatch = packageManager.getActivityInfo(pkgs[i], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    String[] packages = packageManager.currentToCanonicalPackageNames(
                            new String[]{pkgs[i].getPackageName()});
                    aInfoMatch = packageManager.getActivityInfo(
                            new ComponentName(packages[0], pkgs[i].getClassName()), 0);
                }
                do1 = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // continue
            }
        }
        if (!do1) {
            Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
            return intent;
        } else if (aInfoMatch != null) {
            Intent intent = createLauncherIntent(aInfoMatch.packageName, aInfoMatch.name);
            return intent;
        } else
            return null;
    }

    /**
     * Splits a semicolon-separated list of flattened component names into ComponentName objects.
     * For example, "a/.A;;b/.B" gives two entries. A piece that ComponentName.unflattenFromString
     * cannot parse, such as one with no slash, is added as null. A null str throws
     * NullPointerException.
     */
    public static ArrayList parseComponentList(String str) {
        ArrayList components = new ArrayList();
        if (!str.equals("")) {
            String[] names = str.split(";");
            for (int i=0; i < names.length; i++) {
                // Empty pieces come from a leading or doubled semicolon. String.split already
                // drops trailing empty pieces.
                if (!names[i].equals("") && !names[i].equals(";")) {
                    components.add(ComponentName.unflattenFromString(names[i]));
                }
            }
        }
        return components;
    }

    /**
     * WebView.getCurrentWebViewPackage needs API 26 and may return null, for example when no
     * WebView provider is set.
     */
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    /**
     * Same lookup over email clients, but with no generic fallback. It returns null when none is
     * installed, so callers must handle null.
     */
    public static Intent findEmailIntent(PackageManager packageManager) {
        boolean do1 = false;
        ComponentName[] pkgs = new ComponentName[] {
                new ComponentName("com.android.email", "com.android.email.activity.Welcome"),
                new ComponentName("com.google.android.email", "com.android.email.activity.Welcome"),
                new ComponentName("com.htc.android.mail", "com.htc.android.mail.MailListTab"),
                new ComponentName("com.lge.email", "com.lge.email.activity.ActEmailStarter"),
                new ComponentName("com.lge.email", "com.lge.email.activity.AccountList"),
                new ComponentName("com.lge.email", "com.lge.email.activity.ActMain"),
                new ComponentName("com.htc.android.mail", "com.htc.android.mail.MultipleActivitiesMain"),
                new ComponentName("com.motorola.blur.email", "com.motorola.blur.email.mailbox.ViewFolderActivity"),
                new ComponentName("com.motorola.blur.email", "com.motorola.blur.email.mailbox.MailListActivity"),
                new ComponentName("com.motorola.motoemail", "com.android.email.activity.Welcome"),
                new ComponentName("com.sonyericsson.email", "com.sonyericsson.email.ui.Main"),
        };
        ActivityInfo aInfoMatch = null;
        for (int i = 0; i < pkgs.length; i++) {
            try {
                try {
                    aInfoMatch = packageManager.getActivityInfo(pkgs[i], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    String[] packages = packageManager.currentToCanonicalPackageNames(
                            new String[]{pkgs[i].getPackageName()});
                    aInfoMatch = packageManager.getActivityInfo(
                            new ComponentName(packages[0], pkgs[i].getClassName()), 0);
                }
                do1 = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // continue
            }
        }
        // A launch intent is built only when both conditions hold; every other case gives null.
        if (do1 && aInfoMatch != null) {
            Intent intent = createLauncherIntent(aInfoMatch.packageName, aInfoMatch.name);
            return intent;
        } else
            return null;
    }

    /**
     * Names one activity in com.android.vending explicitly. Starting it fails with
     * ActivityNotFoundException when that activity is absent.
     */
    public static Intent getVendingAssetIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage("com.android.vending");
        intent.setComponent(new ComponentName("com.android.vending",
                "com.android.vending.AssetBrowserActivity"));
        return intent;
    }

    /**
     * Same lookup over gallery components, where the first installed entry wins. With no match, a
     * CATEGORY_APP_GALLERY intent is returned.
     */
    public static Intent findGalleryIntent(PackageManager packageManager) {
        boolean do1 = false;
        ComponentName[] pkgs = new ComponentName[] {
                new ComponentName("com.threestar.gallery", "com.android.gallery.lock.LockScreenActivity"),
                new ComponentName("com.android.gallery", "com.android.camera.GalleryPicker"),
                new ComponentName("com.android.gallery", "com.android.camera.LauncherVideo"),
                new ComponentName("com.android.gallery", "com.android.gallery.ui.MainActivity"),
                new ComponentName("com.android.gallery3d", "com.huawei.gallery.app.GalleryMain"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.AlbumPicker"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.CropImage"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.DialogPicker"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Gallery"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.LicensesActivity"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.MovieActivity"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.SlideshowDream"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.UsbDeviceActivity"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.Wallpaper"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.photoeditor.PhotoEditor"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.settings.Gallery"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.settings.GallerySettings"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.settings.MovieActivity"),
                new ComponentName("com.android.sec.gallery3d", "com.android.sec.gallery3d.app.Gallery"),
                new ComponentName("com.cooliris.media", "com.cooliris.media.Gallery"),
                new ComponentName("com.flikie.wallpapers.gallery", "com.flikie.wallpapers.gallery.Gallery"),
                new ComponentName("com.flikie.wallpapers.gallery", "com.flikie.wallpapers.gallery2.Gallery"),
                new ComponentName("com.gallery", "com.gallery.GalleryMain"),
                new ComponentName("com.google.android.gallery3d", "com.android.gallery3d.app.Gallery"),
                new ComponentName("com.google.android.gallery3d", "com.cooliris.media.Gallery"),
                new ComponentName("com.google.gallery3d", "com.google.gallery3d.app.Gallery"),
                new ComponentName("com.htc.album", "com.htc.album.AlbumMain.ActivityMainCarousel"),
                new ComponentName("com.htc.album", "com.htc.album.AlbumMain.AlbumTabSwitchActivity"),
                new ComponentName("com.htc.album", "com.htc.album.TabPluginDevice.ActivityAllVideos"),
                new ComponentName("com.laac.galleryLauncher", "com.laac.galleryLauncher.LauncherActivity"),
                new ComponentName("com.motorola.blurgallery", "com.motorola.cgallery.Dashboard"),
                new ComponentName("com.motorola.gallery", "com.motorola.gallery.TopScreeny"),
                new ComponentName("com.sonyericsson.gallery", "com.sonyericsson.gallery.Gallery"),
                new ComponentName("com.tml.media", "com.tml.media.Gallery"),
                new ComponentName("com.tml.media3", "com.tml.media3.Gallery"),
                new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.AlbumpPicker"),
                new ComponentName("com.miui.gallery", "com.miui.gallery.activity.HomePageActivity"),
                new ComponentName("com.meizu.media.gallery", "com.meizu.media.gallery.GalleryActivity"),
        };
        ActivityInfo aInfoMatch = null;
        for (int i = 0; i < pkgs.length; i++) {
            try {
                try {
                    aInfoMatch = packageManager.getActivityInfo(pkgs[i], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    String[] packages = packageManager.currentToCanonicalPackageNames(
                            new String[]{pkgs[i].getPackageName()});
                    aInfoMatch = packageManager.getActivityInfo(
                            new ComponentName(packages[0], pkgs[i].getClassName()), 0);
                }
                do1 = true;
                break;
            } catch (PackageManager.NameNotFoundException e) {
                // continue
            }
        }
        if (!do1) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_APP_GALLERY);
            return intent;
        } else if (aInfoMatch != null) {
            Intent intent = createLauncherIntent(aInfoMatch.packageName, aInfoMatch.name);
            return intent;
        } else
            return null;
    }

    /**
     * Builds an explicit launcher intent. NEW_TASK lets it start from a non-activity context.
     * RESET_TASK_IF_NEEDED makes an existing task of that app come forward the way a home-screen
     * tap does.
     */
    public static Intent createLauncherIntent(String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.setComponent(new ComponentName(packageName, className));
        return intent;
    }

    public static Intent parseDeepLinkIntent(String param, String closeDelay) {
        Intent intent = null;
        if (param != null) {
            try {
                intent = Intent.parseUri(param + "://" + closeDelay + "/", 0);
                // setFlags replaces any flags the parsed URI carried, so only NEW_TASK remains.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                intent = null;
            }
        }
        return intent;
    }

    /**
     * Intent to the WebView getter, which needs API 26.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        return webView.getWebChromeClient();
    }

    /**
     * WebView.getWebViewClient also needs API 26.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        return webView.getWebViewClient();
    }

    public static void openMarketPage(Context context, String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        if (!FeatureChecks.startActivitySafely(context, intent)) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            // Clearing the package lets any browser open the web link. Without it, the link would
            // stay bound to the store app that just failed.
            intent.setPackage(null);
            if (!FeatureChecks.startActivitySafely(context, intent)) {
                String msg = context.getString(R.string.no_google_play_toast);
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Opens the given uri. The intent is limited to the store app only when that app has a launch
     * intent; otherwise any handler can take it. A toast is shown when nothing starts.
     */
    public static void openPlayStore(final Context context, final String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager != null && packageManager.getLaunchIntentForPackage("com.android.vending") != null) {
            intent.setPackage("com.android.vending");
        }
        intent.setData(Uri.parse(uri));

        if (!FeatureChecks.startActivitySafely(context, intent)) {
            String msg = context.getString(R.string.no_google_play_toast);
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when the unlock feature is available. Otherwise it shows the prime dialog and
     * returns false. A null or finishing activity returns false and no dialog is shown.
     */
    public static boolean checkPremiumAndPrompt(Activity activity) {

        if (activity == null || activity.isFinishing()) return false;

        if (isUnlockFeatureUnlocked(activity)) {
            return true;
        } else {
            PrimeHelper.showPrimeDialog(activity);
            return false;
        }
    }

    /**
     * The feature is unlocked by the is_unlock_feature preference or by premium status. The
     * preference is checked first.
     */
    public static boolean isUnlockFeatureUnlocked(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_unlock_feature", false)) return true;
        return isPremiumUser(context);
    }

    /**
     * True only when a version has been stored and is below 121. For example, 120 gives true,
     * while 121 and 0 give false.
     */
    public static boolean isOlderPrimaryVersion(Context context) {
        int primaryVersion = PreferenceManager.getDefaultSharedPreferences(context).getInt("key_primary_version", 0);
        return primaryVersion != 0 && primaryVersion < 121;
    }

    /**
     * Ads count as removed through the is_remove_ad preference or through premium status.
     */
    public static boolean isAdRemoved(Context context) {
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_remove_ad", false)) return true;
        return isPremiumUser(context);
    }

    /**
     * Cached premium state: a negative value means not loaded yet, 0 means not premium, and any
     * positive value means premium.
     */
    public static int cachedAdState = -1;

    /**
     * Set when the background load starts, so isPremiumUser starts it at most once per process.
     */
    public static boolean unlockRequested;

    /**
     * A user counts as premium if purchased, subscribed, flagged for random free prime, or granted
     * through ActivityUtils.hasPrimeAccess. Otherwise the cached state decides. Before the cache
     * is filled, the first call starts the background load and returns false unless the cache is
     * set by then.
     */
    public static boolean isPremiumUser(Context context) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_purchased", false)
                && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_subscribed", false)) {
            boolean randomFree = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prime_random_free", false);
            // Logs the random-free flag on each call that reaches this branch.
            DebugLog.i(new Object[]{randomFree});
            if (!randomFree && !ActivityUtils.hasPrimeAccess(context)) {
                if (cachedAdState >= 0) {
                    return !(cachedAdState <= 0);
                } else  {
                    // The state is loaded once in the background
                    if (!unlockRequested) {
                        unlockRequested = true;
                        ThreadUtils.execute(new ThemeLoader(context, 2));
                    }
                    // Reads the cache again right after starting the task, in case it is already
                    // filled.
                    if (cachedAdState >= 0) {
                        return !(cachedAdState <= 0);
                    }
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Values are walked by index. Date, list and toggle values throw NotImplementedError, which
     * ends the whole call at the first such value. Values of any other type are skipped.
     */
    public static final void onFillAutofill(AutofillRequest autofill, SparseArray fillValues) {
        int len = fillValues.size();
        // Only text values are handled: for each one whose key is in the value map the fill handler
        // runs, and the loop goes on with the next value. The handler takes no value, so the text
        // is not passed on.
        for (int i = 0; i < len; ++i) {
            int key = fillValues.keyAt(i);
            AutofillValue value = (AutofillValue) fillValues.get(key);
            AutofillTypes autofillTypes = AutofillTypes.INSTANCE;
            if (autofillTypes.isText(value)) {
                AutofillValueMap map = autofill.valueMap;
                autofillTypes.textValue(value).toString();
                // A key missing from valueMap goes on to the next value without running the
                // handler.
                if (map.entries.get(key) != null) {
                    DatePickerUtils.handleFill();
                    continue;
                }
            } else if (autofillTypes.isDate(value)) {
                throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for date");
            } else if (autofillTypes.isList(value)) {
                throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541: Add onFill() callback for list");
            } else if (autofillTypes.isToggle(value)) {
                throw new kotlin.NotImplementedError("An operation is not implemented: b/138604541:  Add onFill() callback for toggle");
            }
        }
    }

    /**
     * Forwards to the six-argument registerReceiver, which needs API 26. The flags value is passed
     * through unchanged, so the caller decides whether the receiver is exported.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        return context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
