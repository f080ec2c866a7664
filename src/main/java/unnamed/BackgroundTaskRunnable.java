/*
 * Runs one background job chosen by the task id given at construction. Id 0 records whether the
 * app's installer is the Play Store package. Id 1 refreshes the recommendation data, id 2 fetches
 * config text from AdEventLogger.configUrl and saves it, and id 3 adds a small text overlay
 * window. Any other id hands a RecommendTask to a new single-thread executor. Ids 1 and 2 limit
 * network requests with a timestamp in shared preferences, to at most one per 12 hours (43200000
 * ms). Exceptions in these paths are caught and printed or dropped, never thrown to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundTaskRunnable implements Runnable {
    public final int taskId;
    public final Context context;

    public BackgroundTaskRunnable(Context context, int taskId) {
        this.taskId = taskId;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WindowManager windowManager;
        Context context = this.context;
        int taskId = this.taskId;
        // The nested checks dispatch on taskId. The final else handles 0, the later else handles
        // 1, and the branches in between handle 2, 3 and every other id.
        if (taskId != 0) {
            String response = null;
            if (taskId != 1) {
                if (taskId == 2) {
                    // Does nothing when no config URL is set.
                    if (!TextUtils.isEmpty(AdEventLogger.configUrl)) {
                        SharedPreferences sharedPreferences = context.getSharedPreferences("damixgg_pref", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        // A missing timestamp reads as -1, so the first run always passes.
                        // Otherwise a run 6 hours (21600000 ms) after the last request is skipped.
                        if (currentTimeMillis - sharedPreferences.getLong("last_req_times", -1L) >= 43200000) {
                            try {
                                String config = NetworkClient.fetchText(AdEventLogger.configUrl, new Bundle());
                                HashMap cache = AdCache.cache;
                                AdEventLogger.saveConfig(context, config);
                                // The timestamp is saved only after the fetch and save succeed, so
                                // a run that throws is retried on the next call.
                                sharedPreferences.edit().putLong("last_req_times", currentTimeMillis).commit();
                                return;
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (taskId != 3) {
                    // Reached for any task id other than 0 to 3. The executor has zero core
                    // threads and a keep-alive of 0, so its single worker ends once the queue is
                    // empty.
                    LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
                    new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, linkedBlockingQueue).execute(new RecommendTask(context, 1));
                    return;
                } else if (MemoryOverlay.overlayView != null) {
                    return;
                } else {
                    Object systemService = context.getSystemService("window");
                    if (systemService instanceof WindowManager) {
                        windowManager = (WindowManager) systemService;
                    } else {
                        windowManager = null;
                    }
                    if (windowManager == null) {
                        return;
                    }
                    float density = context.getResources().getDisplayMetrics().density;
                    // API 26 and later require TYPE_APPLICATION_OVERLAY for overlay windows; older
                    // versions use TYPE_PHONE.
                    int windowType = Build.VERSION.SDK_INT;
                    if (windowType >= 26) {
                        windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                    } else {
                        windowType = WindowManager.LayoutParams.TYPE_PHONE;
                    }
                    // The overlay neither takes focus nor receives touches, so input passes
                    // through to the windows below it.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSLUCENT);
                    layoutParams.gravity = GravityCompat.END | 48;
                    // Offsets are dp values scaled by density; at density 2.0, x is 32 px and y is
                    // 40 px.
                    layoutParams.x = (int) (16 * density);
                    layoutParams.y = (int) (20 * density);
                    TextView textView = new TextView(context);
                    textView.setText("--MB");
                    textView.setTextColor(-1);
                    textView.setTextSize(12.0f);
                    int horizontalPadding = (int) (8 * density);
                    int verticalPadding = (int) (density * 4);
                    textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(-870244063);
                    gradientDrawable.setCornerRadius(density * 6.0f);
                    textView.setBackground(gradientDrawable);
                    try {
                        windowManager.addView(textView, layoutParams);
                        // The view is stored only after addView succeeds. A failed add leaves the
                        // field null, so a later run tries again.
                        MemoryOverlay.overlayView = textView;
                        AppLogger.logger.setTag("MemoryOverlay");
                        AnimatorPair.debug();
                        return;
                    } catch (Exception ignored) {
                        AppLogger.logger.setTag("MemoryOverlay");
                        AnimatorPair.error();
                        return;
                    }
                }
            } else {
                HashMap cache = AdCache.cache;
                Context applicationContext = context.getApplicationContext();
                SharedPreferences adPrefs;
                try {
                    adPrefs = context.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                long lastRequest = adPrefs.getLong("last_req_times", -1L);
                // Stops when no storage directory is available.
                String dataDir = BitmapFileSaver.getStorageDir(context);
                if (TextUtils.isEmpty(dataDir)) {
                    return;
                }
                boolean needsRefresh = true;
                File file = new File(dataDir, "recommend_data.json");
                // A refresh is needed when the cached file is missing or the last request is more
                // than 12 hours old.
                if (file.exists() && System.currentTimeMillis() - lastRequest <= 43200000) {
                    needsRefresh = false;
                }
                if (needsRefresh && !TextUtils.isEmpty("https://recommend.example/personal/config.php")) {
                    AppLogger logger = AppLogger.logger;
                    logger.setTag("AppRecommendHelper");
                    AnimatorPair.debug();
                    // The timestamp is read a second time, from the application context's
                    // preferences, before the request is made.
                    SharedPreferences appPrefs = applicationContext.getSharedPreferences("mix_ad_pref", Context.MODE_PRIVATE);
                    long now = System.currentTimeMillis();
                    if (now - appPrefs.getLong("last_req_times", -1L) >= 43200000) {
                        try {
                            Bundle bundle = new Bundle();
                            String gaid = BitmapLoader.getAdvertisingId(applicationContext);
                            bundle.putString("application", "appName");
                            bundle.putString("app_name", "");
                            bundle.putString("placement_id", "recommend");
                            bundle.putString("gaid", gaid);
                            // A null payload leaves the response null, and the emptiness check
                            // below treats that as no data.
                            byte[] payload = WidgetMapper.requestBytes(bundle);
                            if (payload != null) {
                                response = AdEventLogger.bytesToString(payload);
                            }
                            logger.setTag("AppRecommendHelper");
                            AnimatorPair.debug(response);
                            // Only a non-empty response other than an empty JSON array replaces
                            // the stored data. The same commit updates the timestamp and removes
                            // the old recents and recommend_data entries.
                            if (!TextUtils.isEmpty(response) && !TextUtils.equals("[]", response)) {
                                String parsed = AppRecommendHelper.parseRecommendData(applicationContext, response);
                                appPrefs.edit().putLong("last_req_times", now).remove("recents").remove("recommend_data").commit();
                                AppRecommendHelper.saveRecommendData(applicationContext, parsed);
                            }
                            // A RecommendTask is posted whether or not new data arrived, as long
                            // as nothing above threw.
                            ThreadUtils.post(new RecommendTask(applicationContext, 0));
                            ArrayList recommendList = AppRecommendHelper.recommendList;
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    return;
                }
                return;
            }
        } else {
            try {
                // getInstallerPackageName can throw for an unknown package. The finally block
                // marks the check done either way, and installedFromPlay stays unchanged after a
                // failure.
                InstallSourceChecker.installedFromPlay = TextUtils.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()), "com.android.vending");
            } catch (Exception ignored) {
            } finally {
                InstallSourceChecker.checked = true;
            }
        }
    }
}
