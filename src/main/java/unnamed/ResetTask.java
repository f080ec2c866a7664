/*
 * Runs one of many unrelated actions chosen by taskId and treats taskArg as the object that action
 * works on. This lets one Runnable class be posted for widget refreshes, ad cleanup, download
 * progress, serial queue draining, wallpaper colors and view setup. Each branch casts taskArg to
 * its own type, so an id paired with an argument of another type fails with ClassCastException
 * when run. An id with no case falls to the default branch, which expects a
 * SphericalGLSurfaceView. Several branches touch static state shared with other classes, such as
 * InterstitialAdHolder.interstitialShowing, ResponseParser.listeners and the WallpaperColorWrap
 * colors.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.os.Trace;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.LegacyPlayerControlView;
import androidx.media3.ui.PlayerControlView;

import com.android.customization.model.color.ColorOption2;
import com.android.customization.model.mask.IconMaskOption;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.midelor.blur.util.BlurConstraintLayout;
import com.model.x.launcher.R;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.views.ObservableNestedScrollView;
import com.jallevia.slidingmenu.lib.SidebarLayoutCustom;
import com.jallevia.widget.clock.ClockView;
import com.jallevia.widget.flip.FlipWidgetConfigBottomSheet;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResetTask implements Runnable {
    /**
     * Selects the switch branch in run, so the same id must always travel with the same argument
     * type.
     */
    public final int taskId;
     /**
      * The object the chosen branch works on; it is held as Object and cast only when run
      * executes.
      */
     public final Object taskArg;

     /**
      * Always uses id 1, so running this task calls process() on the target.
      */
     public ResetTask(BadgeServiceCompanion companion, CollectionUtil target) {
        this.taskId = 1;
        this.taskArg = target;
        }

     /**
      * General form, where the caller must match the id to the type that branch of run casts to.
      */
     public ResetTask(int taskId, Object taskArg) {
        this.taskId = taskId;
        this.taskArg = taskArg;
        }

             @Override
             public final void run() {
             // A branch that returns early leaves run entirely, skipping its remaining steps.
             switch (taskId) {
      

             case 8: {
                 ColorIconEditBottomDialogFragment.refreshItemViews((ColorIconEditBottomDialogFragment) taskArg);
             } break;

             // Cleans up after an ad closes. It detaches and drops the loaded ad, notifies the
             // callback, then clears it so later events reach nobody.
             case 0: {
                 final AdLoadTask task = (AdLoadTask) taskArg;

                 InterstitialAdHolder holder1 = task.holder;
                 Objects.toString(holder1.callback);
                 ads_mobile_sdk.cf1 loadedAd = holder1.loadedAd;
                 // Clearing the event callback before dropping the reference keeps the discarded
                 // ad from reporting further events to this holder.
                 if (loadedAd != null) {
                     loadedAd.setAdEventCallback(null);
                     holder1.loadedAd = null;
                 }
                 AdCallback adCallback = holder1.callback;
                 // onAdClosed runs before callback is set to null below, so one run notifies it at
                 // most once.
                 if (adCallback != null) {
                     adCallback.onAdClosed();
                 }
                 // Only the interstitial type clears the shared showing flag; other types leave it
                 // untouched.
                 if (TextUtils.equals("interstitial",holder1.adType)) {
                     InterstitialAdHolder.interstitialShowing = false;
                 }

                 holder1.callback = null;
                 // App-open and reward interstitial ads schedule a follow-up SwitchRunnable with
                 // code 2 for 2000 ms later. handlerOf runs before the static handler field is
                 // read.
                 if (TextUtils.equals(holder1.adType, "app_open") || TextUtils.equals(holder1.adType, "reward_interstitial")) {
                     AdManager.handlerOf(AdManager.instance);
                     AdManager.handler.postDelayed((new SwitchRunnable(2, task)), 2000L);
                 }
             } break;

             case 1: {
                 ((CollectionUtil) taskArg).process();
             } break;

        case 3: {
            final ViewUpdater updater = (ViewUpdater)this.taskArg;
            ViewUpdater.update(updater);

        } break;

        case 5: {
            final DeferredTask deferredTask = (DeferredTask)this.taskArg;
            deferredTask.run();

        } break;

        case 23: {
            Action action = (Action)this.taskArg;
            action.invoke();
        } break;

        case 13: {
            Iterator iterator = ((androidx.fragment.app.z) this.taskArg).n.iterator();
            if (iterator.hasNext()) {
                throw StringBuilderUtils.classCastExceptionFromIterator(iterator);
            }
        } break;

        // Reports download progress as a whole-number percent to the listener registered under the
        // tracker's key in the shared ResponseParser.listeners map.
        case 24: {
            final ProgressSource progressSource = (ProgressSource) this.taskArg;
            final ProgressTracker tracker = progressSource.tracker;
            final String key1 = tracker.key;
            final long l1 = progressSource.bytesRead;
            final long total = tracker.body.contentLength();
            ProgressHandler callback = null;
            // The lookup is skipped for an empty key or a null or empty map, so no listener is
            // called and nothing is removed.
            if (!TextUtils.isEmpty(key1)) {
                final Map map = ResponseParser.listeners;
                if (map != null && map.size() != 0) {
                    final ProgressHandler progressCallback = (ProgressHandler) map.get(key1);
                    if (progressCallback != null) {
                        callback = progressCallback;
                    }
                }
            }
            if (callback != null && total <= 0) {
                // An unknown or zero length gives no percentage, so the listener is removed.
                ResponseParser.listeners.remove(key1);
            } else if (callback != null) {
                // Float math: 512 of 2048 bytes gives 512 / 2048 * 100 = 25. The cast truncates,
                // so 2047 of 2048 reports 99.
                final int progress = (int)(l1 * 1.0f / total * 100.0f);
                // At 100 or more the listener is removed only after receiving that value, so later
                // updates for the key find no listener.
                final boolean isComplete = progress >= 100;
                callback.onProgress(progress);
                if (isComplete && !TextUtils.isEmpty(key1)) {
                    ResponseParser.listeners.remove(key1);
                }
            }
        } break;

        // Clears a pending daily ad. It tells the callback the ad was cleared, resets status to
        // "none" and loadTime to -1, then removes the "daily_show_ad" entry from AdManager.
        case 2: {
            DailyAdTask t = (DailyAdTask) this.taskArg;
            final InterstitialAdHolder adHolder = t.holder;

            adHolder.pendingAd = null;
            AdCallback callback = adHolder.callback;
            if (callback != null) {
                callback.onAdCleared();
            }
          
            adHolder.status = "none";
            adHolder.loadTime = -1L;

            AdManager.removeAd(AdManager.instance, "daily_show_ad");
        } break;

        // Refreshes the cached home and lock wallpaper colors, then reloads the launcher model;
        // the colors are stored before the reload starts.
        case 4: {
            LauncherApplication app = (LauncherApplication)this.taskArg;
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(app);
            Drawable wallpaperDrawable = wallpaperManager.getDrawable();
           
            // A null drawable leaves the previously cached colors in place.
            if (wallpaperDrawable != null) {
                WallpaperColorWrap.wallpaperColors = WallpaperColorWrap.fromDrawable(wallpaperDrawable);
               
            }

            // getBuiltInDrawable with a which flag needs API 24, and 2 is
            // WallpaperManager.FLAG_LOCK, matching the lock-screen colors field.
            if (Utilities.ATLEAST_NOUGAT) {
                Drawable builtInDrawable = wallpaperManager.getBuiltInDrawable(2);
               
                if (builtInDrawable != null) {
                    WallpaperColorWrap.lockWallpaperColors = WallpaperColorWrap.fromDrawable(builtInDrawable);
                 
                }
            }

            LauncherAppState.getInstance(app).model.reload();
        } break;

        // Posts the second updater only when the clock's center, in window coordinates, lies
        // within (0, screenWidth] by (0, screenHeight]. For example, a 200px-wide clock at x =
        // -300 has center x -200 and is skipped.
        case 6: {
            final ClockView clockView = (ClockView)this.taskArg;
            if (clockView.secondUpdater != null) {
                final int[] iArray = new int[2];
                clockView.getLocationInWindow(iArray);
                iArray[0] += clockView.getWidth() / 2;
                iArray[1] += clockView.getHeight() / 2;
                if (iArray[0] > 0 && iArray[0] <= clockView.screenWidth && iArray[1] > 0 && iArray[1] <= clockView.screenHeight) {
                    clockView.post(clockView.secondUpdater);
                }
            }
        } break;

        // Saves the first icon mask option as JSON in the name column through the content
        // resolver, at the URI built for icon_mask_name.
        case 14: {
            MaskTask maskTask;
            MaskProvider maskProvider;
                maskTask = (MaskTask)this.taskArg;

                final MaskStore maskStore = maskTask.store;
                final IconMaskOption iconMaskOption = (IconMaskOption)maskTask.options.get(0);
                final TaskCallback callback = new PassThroughListener();
                maskProvider = maskStore.provider;


                final String iconMaskName = iconMaskOption.iconMaskName;
                final float scale = iconMaskOption.scale;
                final float offsetX = iconMaskOption.offsetX;
                final float offsetY = iconMaskOption.offsetY;


                final ContentValues values = new ContentValues();
                final JSONObject json = new JSONObject();
                // A JSONException returns from run before any update, so the callback is not
                // called.
                try {
                    json.put("mask_name", iconMaskName);
                    json.put("mask_scale", scale);
                    json.put("mask_offsetX", offsetX);
                    json.put("mask_offsetY", offsetY);
                } catch (JSONException e) {
                  
                    e.printStackTrace();
                    return;
                }
                final String string = json.toString();
                values.put("name", string);
                // Success is reported only when exactly one row was updated; zero or several rows
                // call nothing.
                if (maskProvider.context.getContentResolver().update(maskProvider.uriHelper.buildUri("icon_mask_name"), values, null, null) == 1) {
                    callback.onSuccess();
                }
        } break;

        case 10: {
            ColorOption2.applyOption((ColorOption2) ((LauncherTaskHandler) taskArg).target);
        } break;

       // Runs the Cronet callback inside a trace section and ends that section on both normal and
       // failing exits.
       case 15: {
           final CronetTask cronetTask = (CronetTask)this.taskArg;
           TraceHelper.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
           try {
               cronetTask.run();
           }
           catch (Throwable e) {
               // If ending the section also fails, that error is attached as suppressed to the
               // original one, which is what propagates.
               try {
                   Trace.endSection();
               }
               catch (Throwable e2) {
                   e.addSuppressed(e2);
               }
               throw e;
           }
           Trace.endSection();
       }
       break;

        // Drains a serial queue. At most one drain runs at a time, guarded by the running flag
        // under the queue's lock. Tasks run outside the lock in the order pollFirst returns them,
        // so others can enqueue meanwhile.
        case 16: {
            Runnable runnable;
            final SerialTask serialTask = (SerialTask)this.taskArg;
                final ArrayDeque queue = serialTask.queue;
                synchronized (queue) {
                    // The active drain keeps polling until the queue is empty, so this one exits.
                    if (serialTask.running) {
                        return;
                    }
                    runnable = (Runnable) serialTask.queue.pollFirst();
                    // An empty queue leaves running false and skips the loop.
                    final boolean running = runnable != null;
                    serialTask.running = running;
                }
                while (runnable != null) {
                    try {
                        runnable.run();

                    } catch (Throwable e) {
                        // On a task failure, running is cleared and drainTask is resubmitted so
                        // the rest of the queue still runs. A rejected submission is ignored, and
                        // the original error is rethrown.
                        final ArrayDeque queue2 = serialTask.queue;
                        synchronized (queue2) {
                            serialTask.running = false;
                            try {
                                serialTask.executor.execute(serialTask.drainTask);
                            }
                            catch (RejectedExecutionException ex2) {}
                        }
                        throw e;
                    }
                    final ArrayDeque queue3 = serialTask.queue;
                    synchronized (queue3) {
                        // Polling and updating running happen in one locked step, so running
                        // becomes false exactly when the queue is seen empty.
                        final Runnable next = (Runnable) serialTask.queue.pollFirst();
                        serialTask.running = (next != null);
                        runnable = next;
                    }
                }
        } break;

        // Sets the schedule list's top padding to half the week label's measured height and keeps
        // the other sides, so a 48px label gives 24px. Before the label is measured, this gives 0.
        case 27: {
            final CalendarWidget2 calendarWidget2 = (CalendarWidget2)this.taskArg;
            calendarWidget2.scheduleList.setPadding(calendarWidget2.scheduleList.getPaddingLeft(), calendarWidget2.weekLabel.getMeasuredHeight() / 2, calendarWidget2.scheduleList.getPaddingRight(), calendarWidget2.scheduleList.getPaddingBottom());

        } break;

        // Replays every currently active notification through onNotificationPosted; any exception
        // ends the replay at that point and is swallowed.
        case 26: {
            ShowBadgeListenerService service = (ShowBadgeListenerService)this.taskArg;
            try {
                StatusBarNotification[] statusBarNotifications = service.getActiveNotifications();

                if (statusBarNotifications != null) {
                    int length = statusBarNotifications.length;

                    for(int i = 0; i < length; ++i) {
                        service.onNotificationPosted(statusBarNotifications[i]);
                    }
                }
            } catch (Exception e) {
            }
        } break;

        case 12: {

            final FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = (FlipWidgetConfigBottomSheet)this.taskArg;
            flipWidgetConfigBottomSheet.configFlipWidgetViews();

        } break;

        // Places the content one full height below its resting position, then starts the animator
        // from createAnimator(true) with an AnimatorCallbacks code 14 listener.
        case 25: {
            ClippableAnimator clipAnimator = (ClippableAnimator)this.taskArg;
            View contentView = clipAnimator.contentView;

            contentView.setTranslationY(contentView.getHeight());
                final AnimatorSet set = clipAnimator.createAnimator(true);
                set.addListener(new AnimatorCallbacks(14, clipAnimator));
                set.start();
        } break;

        case 18: {
            final LiuDigtalClock liuDigtalClock = (LiuDigtalClock)this.taskArg;
            LiuDigtalClock.updateTime(liuDigtalClock);

        } break;

        // Binds pending items with four new empty lists; launcherRef must be a Launcher or the
        // cast fails.
        case 19: {
            final LauncherRef launcherRef = (LauncherRef)this.taskArg;
            final ArrayList pendingBindWidgetIds = new ArrayList<>();

            ArrayList recentSearchItemIds = new ArrayList<>();
            ArrayList pendingWidgetOptions = new ArrayList<>();
            ArrayList pendingBindWidgetHostIds = new ArrayList<>();

            Launcher launcher = (Launcher) launcherRef;

            launcher.bindPendingItems(pendingBindWidgetIds, recentSearchItemIds, pendingWidgetOptions, pendingBindWidgetHostIds);
        } break;

        // Tints the widget's buttons and texts with the desktop label color. A color of -1, opaque
        // white, gets a translucent white backing, and any other color a translucent black one,
        // both at alpha 0x2B (43 of 255).
        case 21: {
            final SwitchWidget switchWidget = (SwitchWidget)this.taskArg;
            final int desktopIconLabelColor = ThemePrefs.getDesktopIconLabelColor(switchWidget.getContext());

            switchWidget.notifyButton.setColorFilter(desktopIconLabelColor, PorterDuff.Mode.SRC_IN);
                switchWidget.controlButton.setColorFilter(desktopIconLabelColor, PorterDuff.Mode.SRC_IN);
                switchWidget.searchButton.setColorFilter(desktopIconLabelColor, PorterDuff.Mode.SRC_IN);
                switchWidget.clockView.setTextColor(desktopIconLabelColor);
                switchWidget.dateView.setTextColor(desktopIconLabelColor);

            if (desktopIconLabelColor != -1) {
                switchWidget.container.setBackgroundColor(0x2B000000);
            }
            else {
                switchWidget.container.setBackgroundColor(0x2BFFFFFF);
            }
        } break;

        // Same on-screen test as the clock case: the update runnable is posted only when the
        // panel's center lies inside the screen bounds.
        case 20: {
            WeatherPanel weatherPanel = (WeatherPanel)this.taskArg;
            int[] locationOnScreen1 = new int[2];
            weatherPanel.getLocationInWindow(locationOnScreen1);
            locationOnScreen1[0] += weatherPanel.getWidth() / 2;
            locationOnScreen1[1] += weatherPanel.getHeight() / 2;
            if (locationOnScreen1[0] > 0 && locationOnScreen1[0] <= weatherPanel.screenWidth && locationOnScreen1[1] > 0 && locationOnScreen1[1] <= weatherPanel.screenHeight) {
                weatherPanel.post(weatherPanel.updateRunnable);
            }
        } break;

        // Builds the sidebar content once; initialized is set before any work, so later runs
        // return at once.
        case 28: {
                final SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom)this.taskArg;
            if (sidebarLayoutCustom.initialized) {
                return;
            }
            sidebarLayoutCustom.initialized = true;
                final Context context = sidebarLayoutCustom.getContext();
                ThemePrefs.isNightModeEnabled(context);
                // Inflated with attachToRoot false and set to GONE, so the inflate call neither
                // adds it to the sidebar nor shows it.
                sidebarLayoutCustom.contentView = (ConstraintLayout)LayoutInflater.from(context).inflate(R.layout.layout_custom_content, sidebarLayoutCustom, false);
                final DisplayMetrics displayMetrics = sidebarLayoutCustom.getResources().getDisplayMetrics();
                sidebarLayoutCustom.contentView.setVisibility(View.GONE);
                sidebarLayoutCustom.widgetList = (ViewGroup)sidebarLayoutCustom.contentView.findViewById(R.id.list_widget);
                sidebarLayoutCustom.searchBar = (BlurConstraintLayout)sidebarLayoutCustom.contentView.findViewById(R.id.search_bar);
                sidebarLayoutCustom.searchIcon = (TextView)sidebarLayoutCustom.contentView.findViewById(R.id.ic_search);
                sidebarLayoutCustom.scrollView = (ObservableNestedScrollView)sidebarLayoutCustom.contentView.findViewById(R.id.scroll_view);
                sidebarLayoutCustom.settingButton = (ImageView)sidebarLayoutCustom.contentView.findViewById(R.id.sidebar_setting);
                sidebarLayoutCustom.settingButton.setOnClickListener(new ActionClickListener(19,sidebarLayoutCustom));
            final Drawable background = sidebarLayoutCustom.searchBar.getBackground();
            // For a MetaballDrawable background, the sidebar registers as its blur listener and
            // applies the drawable's current blur level at once.
            if (background instanceof MetaballDrawable) {
                final MetaballDrawable metaballDrawable = (MetaballDrawable)background;
                metaballDrawable.blurListener = sidebarLayoutCustom;
                        sidebarLayoutCustom.applyBlur(metaballDrawable.blurLevel);
            }
            // n is 20dp in pixels. The top padding is the larger of n and the status bar height,
            // and the bottom is a quarter of n. At density 2.75, n = 55, so a 66px status bar
            // gives top 66 and bottom 13 (55 * 0.25 = 13.75, truncated).
            final int n = (int)(Resources.getSystem().getDisplayMetrics().density * 20.0f);
            final int max = Math.max(n, StatusBarState.getHeight(context));
            (sidebarLayoutCustom.searchBgContainer = sidebarLayoutCustom.contentView.findViewById(R.id.search_bg_container)).setPadding(n, max, n, (int)(n * 0.25f));
            final View viewById = sidebarLayoutCustom.contentView.findViewById(R.id.search_divider);
            // The divider starts invisible, and the scroll listener receives it with a 20dp
            // threshold.
            viewById.setAlpha(0.0f);
            final float density = Utilities.dpToPx(20.0f, displayMetrics);
            final ObservableNestedScrollView observableNestedScrollView = sidebarLayoutCustom.scrollView;
            final ScrollHeaderListener scrollViewListener = new ScrollHeaderListener();
            scrollViewListener.threshold = density;
            scrollViewListener.divider = viewById;
            observableNestedScrollView.setScrollViewListener(scrollViewListener);
            sidebarLayoutCustom.loadContent(context);
        } break;

        // When g() and R are both true, this sets the position text (unless V is true) and the
        // time bar to zero, then removes the runnable held in E.
        case 22: {
            final PlayerControlView playerControlView = (PlayerControlView)this.taskArg;
            final ri7 timeBar = playerControlView.A;
            if (playerControlView.g() && playerControlView.R) {
                final TextView barPosition = playerControlView.z;
                if (barPosition != null && !playerControlView.V) {
                    barPosition.setText(yu7.d(playerControlView.B, playerControlView.C, 0L));
                }
                if (timeBar != null) {
                    timeBar.setPosition(0L);
                    timeBar.setBufferedPosition(0L);
                }
                playerControlView.removeCallbacks(playerControlView.E);
            }
        } break;

        case 7: {
            final ComposeWidgetContainer composeWidgetContainer = (ComposeWidgetContainer)this.taskArg;
            composeWidgetContainer.applyColorGroup();
        } break;

            // Like the previous player case, but K is cleared, and the position text is rewritten
            // only if K was nonzero before clearing.
            case 17: {
                final LegacyPlayerControlView playerControlView = (LegacyPlayerControlView)this.taskArg;
                final Runnable updateTask = playerControlView.p;
                final ri7 timeBar = playerControlView.m;
                if (playerControlView.c() && playerControlView.x) {
                    final boolean showGapAction = (playerControlView.K != 0L);
                    playerControlView.K = 0L;
                    final TextView positionView = playerControlView.l;
                    if (positionView != null && !playerControlView.A && showGapAction) {
                        positionView.setText(yu7.d(playerControlView.n, playerControlView.o, 0L));
                    }
                    if (timeBar != null) {
                        timeBar.setPosition(0L);
                        timeBar.setBufferedPosition(0L);
                    }
                    playerControlView.removeCallbacks(updateTask);
                }
            }

            break;

            case 9: {
                final VideoPreviewView exoPlayerView = (VideoPreviewView)this.taskArg;
                exoPlayerView.placeholder.setVisibility(View.GONE);
            } break;

            // popupShowing is updated after onPopupStateChanged, so during that call the field
            // still holds the previous state.
            case 11: {
                final SearchBarHolder searchBarHolder = (SearchBarHolder) this.taskArg;
                boolean search = searchBarHolder.searchInput.isPopupShowing();

                searchBarHolder.onPopupStateChanged(search);
                searchBarHolder.popupShowing = search;
            } break;

        // Any id without its own case lands here and must carry a SphericalGLSurfaceView.
        default: {
            final SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.taskArg;
            final Surface surface = sphericalGLSurfaceView.h;

            if (surface != null) {
                final Iterator iterator = sphericalGLSurfaceView.a.iterator();

                while (iterator.hasNext()) {
                    aa2 listener = (aa2) iterator.next();

                    listener.getClass();
                    throw null;


                }
            }
            // Releases the texture, then the surface, and nulls both fields, so a later run with
            // both null does nothing.
            final SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
            if (surfaceTexture != null) surfaceTexture.release();
            if (surface != null) surface.release();
            sphericalGLSurfaceView.g = null;
            sphericalGLSurfaceView.h = null;
        } break;
        }

    }
}
