package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.editlib.ChangeIconSelectActivity;
import com.midelor.compat.ComponentKey;
import com.model.x.launcher.R;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherLocation;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several unrelated jobs chosen by kind, with its inputs carried untyped in arg1 to
 * arg3. Each case casts the three arguments to the types it needs, so a task built with a kind and
 * mismatched arguments throws ClassCastException when run. Several cases end by posting follow-up
 * work to a view or activity thread. Case 10 reports completion through an AtomicBoolean and a
 * CountDownLatch supplied by a waiting caller.
 */
public final class ThemeTask2 implements Runnable {
    /**
     * The meaning and types of these inputs are fixed by the case that reads them, not by these
     * declarations.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the case in run; values other than 0 to 10 fall to the default branch.
     */
    public final int kind;

    /**
     * Builds the preset-list task (kind 2). host is accepted but not stored, and recyclerView and
     * placeholder become arg2 and arg3.
     */
    public ThemeTask2(ArrayList list, PickerHost host, RecyclerView recyclerView, View placeholder) {
        kind = 2;
        arg1 = list;
        arg2 = recyclerView;
        arg3 = placeholder;
    }

    /**
     * The caller must pass the arguments in the order that the chosen kind's case casts them.
     */
    public ThemeTask2(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 passes an activity, a string and Resources straight to the static icon
            // loader.
            case 0:
                ChangeIconSelectActivity.loadIcons((ChangeIconSelectActivity) arg1, (String) arg2, (Resources) arg3);
                break;
            // Kind 1 hands a new ContextHolder2 (kind 5), built from the controller and both
            // adapters, to the controller's color state.
            case 1: {
                com.android.customization.model.color.c colorController = (com.android.customization.model.color.c) arg1;
                IconGridAdapter first = (IconGridAdapter) arg2;
                IconGridAdapter second = (IconGridAdapter) arg3;
                com.android.customization.model.color.d colorState = colorController.d;
                colorState.g(colorState.o, new ContextHolder2(colorController, first, second, 5));
                break;
            }
            // Kind 2 clears the list before adding PresetList.items, so it ends up holding exactly
            // the presets. For example, 5 old entries and 3 presets leave 3 entries.
            case 2: {
                ((ArrayList) arg1).clear();
                boolean api34 = LauncherUtilities.isApi34OrLater;
                ((ArrayList) arg1).addAll(PresetList.items);
                // Only when the RecyclerView's s flag is true is the placeholder hidden and an
                // attached adapter called through e(). Otherwise the list changes with no view
                // update.
                if (((RecyclerView) arg2).s) {
                    ((View) arg3).setVisibility(View.GONE);
                    androidx.recyclerview.widget.g adapter = ((RecyclerView) arg2).getAdapter();
                    if (adapter != null) {
                        adapter.e();
                        break;
                    }
                }
                break;
            }
            // Kind 3 builds a shaped icon for the activity named by the ComponentKey and shows it
            // in the ImageView. Any exception ends the case with the view unchanged, since posting
            // is the last step.
            case 3: {
                ComponentKey key = (ComponentKey) arg1;
                Context iconContext = (Context) arg2;
                ImageView imageView = (ImageView) arg3;
                try {
                    // A MAIN-action intent aimed at the key's component lets the apps helper
                    // resolve the activity for the key's user. A null result leaves icon null, and
                    // nothing is drawn.
                    Intent shortcut = new Intent("android.intent.action.MAIN");

                    shortcut.setComponent(key.componentName);
                    AppShortcutInfo info = AppsCompatBase.getInstance(iconContext).resolveActivity(shortcut, key.user);
                    Bitmap icon = null;
                    if (info != null) {
                        icon = UiUtils.createIconBitmap(info.getIcon(iconContext, DisplayMetrics.DENSITY_XXHIGH), iconContext);
                    }

                    if (icon != null) {
                        Rect rect = new Rect(0, 0, icon.getWidth(), icon.getHeight());
                        // The analysis result picks the path below: hsl[0] below 0.83 uses a fixed
                        // 0.75 scale with a backdrop, and otherwise hsl[1] itself is the scale
                        // factor.
                        float[] hsl = ShapeHelper.analyzeColors(icon);

                        Bitmap newIcon;
                        Canvas canvas1 = ShapeHelper.scratchCanvas;
                        // The canvas and mask drawable are static and shared, so both branches
                        // hold the canvas lock to stop a concurrent task from re-targeting the
                        // canvas mid-draw.
                        synchronized (canvas1) {
                            if (hsl[0] < 0.83F) {
                                BitmapDrawable drawable = new BitmapDrawable(icon);
                                drawable.setBounds(rect);
                                newIcon = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas1.setBitmap(newIcon);
                                canvas1.save();
                                // The icon is drawn at 75 percent around its center. A 192 by 192
                                // icon becomes 144 by 144, centered at 96,96, with 24 pixels of
                                // margin on each side.
                                canvas1.scale(0.75F, 0.75F, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas1);
                                canvas1.restore();
                                // The mask is loaded once and scaled to the first icon's size, so
                                // later icons of other sizes only stretch it through setBounds.
                                if (ShapeHelper.maskDrawable == null) {
                                    ShapeHelper.maskDrawable = (BitmapDrawable) iconContext.getResources().getDrawable(R.drawable.freestyle_shape_q_mask);
                                    ShapeHelper.maskDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(ShapeHelper.maskDrawable.getBitmap(), icon.getWidth(), icon.getHeight(), false));
                                }

                                ShapeHelper.maskDrawable.setBounds(rect);
                                // Tinting the mask white with SRC_ATOP and drawing it with
                                // DST_OVER places a white mask shape behind the drawn icon,
                                // filling only where the icon is transparent.
                                ShapeHelper.maskDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                                ShapeHelper.maskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                                ShapeHelper.maskDrawable.draw(canvas1);
                            } else {
                                float percent = hsl[1];
                                BitmapDrawable drawable = new BitmapDrawable(icon);
                                drawable.setBounds(rect);
                                newIcon = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas1.setBitmap(newIcon);
                                canvas1.save();
                                // Here the scale comes from hsl[1], so a value of 0.9 draws a
                                // 192-pixel icon at about 173 pixels around its center.
                                canvas1.scale(percent, percent, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas1);
                                canvas1.restore();
                                if (ShapeHelper.maskDrawable == null) {
                                    ShapeHelper.maskDrawable = (BitmapDrawable) iconContext.getResources().getDrawable(R.drawable.freestyle_shape_q_mask);
                                    ShapeHelper.maskDrawable = new BitmapDrawable(Bitmap.createScaledBitmap(ShapeHelper.maskDrawable.getBitmap(), icon.getWidth(), icon.getHeight(), false));
                                }

                                ShapeHelper.maskDrawable.setBounds(rect);
                                // DST_IN keeps the drawn icon only where the mask is opaque,
                                // clipping it to the mask shape instead of adding a backdrop.
                                ShapeHelper.maskDrawable.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                ShapeHelper.maskDrawable.draw(canvas1);
                            }
                        }

                        // post runs the ShapeRunnable on the view's UI thread, which is how the
                        // finished bitmap reaches the view.
                        imageView.post(new ShapeRunnable(imageView, newIcon, 0));
                    }
                } catch (Exception e) {
                }
                break;
            }
            // Kind 4 reports a canceled call to the sink as a failure with an IOException reading
            // Canceled, even though a response is at hand. Only live calls get onResponse.
            case 4: {
                CallTask task = (CallTask) arg1;
                ResponseSink sink = (ResponseSink) arg2;
                TaskArgs response = (TaskArgs) arg3;
                PendingCall call = (PendingCall) task.target;
                if (call.canceler.isCanceled()) {
                    sink.onFailure(call, new IOException("Canceled"));
                } else {
                    sink.onResponse(call, response);
                }
                break;
            }
            // Kind 5 uses a flag on the third argument to pick which operation's fragment has its
            // enter transition callback fetched, and the result is discarded.
            case 5: {
                androidx.fragment.app.h0 operation = (androidx.fragment.app.h0) arg1;
                androidx.fragment.app.h0 overlapOperation = (androidx.fragment.app.h0) arg2;
                androidx.fragment.app.h fragmentStateManager = (androidx.fragment.app.h) arg3;

                androidx.fragment.app.p firstFragment = operation.c;
                androidx.fragment.app.p secondFragment = overlapOperation.c;
                boolean isPop = fragmentStateManager.o;
                TransitionBackend backend = TransitionBackends.defaultBackend;
                if (isPop) {
                    secondFragment.getEnterTransitionCallback();
                } else {
                    firstFragment.getEnterTransitionCallback();
                }
                break;
            }
            // Kind 6 follows a redirect by resolving location against baseUrl with URI.resolve. A
            // base path /a/b with location c becomes /a/c, while an absolute location replaces the
            // base.
            case 6: {
                RedirectClient client = (RedirectClient) arg1;
                String location = (String) arg2;
                RequestListener requestListener = (RequestListener) arg3;
                // The resolved URL becomes currentUrl and is added to visitedUrls, so both are
                // updated before changeState runs.
                String url = client.currentUrl = URI.create(client.baseUrl).resolve(location).toString();
                client.visitedUrls.add(url);
                client.changeState(2, 3, new RedirectFollowTask(21, client, requestListener));
                break;
            }
            // Kind 7 reads the cached weather text for the widget's stored location key. A null or
            // empty cache, or text the parser turns into null, ends the case with no update.
            case 7: {
                FlipWidget widget = (FlipWidget) arg1;
                WeatherLocation weatherLocation = (WeatherLocation) arg2;
                IosWeatherWidget weatherWidget = (IosWeatherWidget) arg3;
                String weatherInfo = WidgetWeatherActivity.loadCachedWeather(
                        WidgetWeatherActivity.loadLocationKey(widget.getContext()));
                if (!TextUtils.isEmpty(weatherInfo)) {
                    WeatherData weatherData = WeatherParser.parse(weatherInfo, weatherLocation);
                    if (weatherData != null) {
                        // Parsed data reaches the widget's thread through post, wrapped together
                        // with the weather widget and the location.
                        widget.post(new WeatherRunnable(weatherWidget, weatherData, weatherLocation, 8));
                    }
                }
                break;
            }
            // Kind 8 refreshes the weather widget's views, and any exception from updateViews is
            // swallowed so the task ends quietly.
            case 8: {
                IosWeatherWidget weatherWidget = (IosWeatherWidget) arg1;
                WeatherData weatherData = (WeatherData) arg2;
                WeatherLocation weatherLocation = (WeatherLocation) arg3;
                try {
                    weatherWidget.updateViews(weatherData, weatherLocation);
                    break;
                } catch (Exception exception) {
                    break;
                }
            }
            // Kind 9 applies a widget theme from the intent, then reports the outcome to the
            // owning XThemeApplyActivity on its UI thread.
            case 9: {
                Context context = (Context) arg1;
                Intent intent = (Intent) arg2;
                ApplyHolder holder = (ApplyHolder) arg3;
                // If applyWidget throws, success stays false and the Throwable is caught, logged
                // under the tag and reported. The failure is still delivered below.
                boolean success = false;
                try {
                    success = ThemeManager.applyWidget(context, intent);
                } catch (Throwable th) {
                    String str = "LauncherXTheme";
                    AppLogger.instance.tag(str);
                    AnimatorPair.report();
                }
                // holder.owner must be the XThemeApplyActivity, or this cast throws after the
                // apply step has already run.
                XThemeApplyActivity activity = (XThemeApplyActivity) holder.owner;

                activity.runOnUiThread(new ResultDispatcher(activity, success, 4));
                break;
            }
            // Kind 10 switches the launcher's theme controller to the xtheme theme and signals a
            // waiting thread.
            case 10: {
                LauncherAppState appState = (LauncherAppState) arg1;
                AtomicBoolean done = (AtomicBoolean) arg2;
                CountDownLatch latch = (CountDownLatch) arg3;
                // The steps run in this order on themeController. done is set only if every step
                // finishes without throwing, so the caller can tell success from failure after the
                // latch opens.
                try {
                    appState.themeController.themeDirectory = ThemePrefs.getThemeFileName(appState.themeController.context);
                    appState.themeController.setTheme("xtheme");
                    appState.themeController.themeChanged = false;
                    appState.themeController.scheduleReload();
                    appState.themeController.resetDatabase();
                    appState.themeController.clearCache();
                    appState.themeController.hadChangeTheme = true;
                    done.set(true);
                } catch (Throwable e) {
                    e.toString();
                } finally {
                    // countDown sits in finally, so the waiting thread is released on success and
                    // on any Throwable alike.
                    latch.countDown();
                }
                break;
            }
            // Any other kind passes a HashMap and a Context to arg1's a method.
            default:
                ((ads_mobile_sdk.m03) arg1).a((HashMap) arg2, (Context) arg3);
                break;
        }
    }
}
