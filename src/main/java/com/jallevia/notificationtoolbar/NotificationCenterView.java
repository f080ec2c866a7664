/*
 * Shows a full-screen overlay panel that lists notifications in a RecyclerView and slides
 * vertically in and out of view. init(), run by every constructor, inflates the layout, wires the
 * adapter, swipe helper and touch handlers, starts a worker HandlerThread and a loading thread,
 * and stores overlay window parameters on the view. refreshWindow() re-adds the view to the
 * WindowManager with those stored parameters, and releaseWindow() removes it and stops the worker
 * thread; detaching from the window also calls releaseWindow(). Touch drags, the back key and
 * animateSlide() move the panel through translationY, and getNotificationType() classifies a
 * StatusBarNotification by its extras.
 */
package com.jallevia.notificationtoolbar;

import android.app.Notification;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

import unnamed.AdapterCallback;
import unnamed.AnimatorListenerDispatcher;
import unnamed.NotificationLoadThread;
import unnamed.ClickDispatcher2;
import unnamed.LauncherUtilities;
import unnamed.NotificationAccessChecker;
import unnamed.NotificationAdapter;
import unnamed.NotificationCenterState;
import unnamed.PaddingDecoration;
import unnamed.PreDrawHandler;
import unnamed.ScrollListener;
import unnamed.ShowAnimatorListener;
import unnamed.SwipeCallback;
import unnamed.SwipeHelper;
import unnamed.TaskRunner;
import unnamed.ThemePrefs;
import unnamed.TouchListener;
import unnamed.WallpaperHelper;
import unnamed.WindowParamsHelper;

public class NotificationCenterView extends RelativeLayout {
   public static final int DEFAULT_MODE;
   /**
    * This is the same list instance the adapter holds (see init), so changes made here are seen by
    * the adapter.
    */
   public final ArrayList notifications;
   public final ArrayList hiddenApps;
   public View permissionView;
   /**
    * Raw screen Y recorded on ACTION_DOWN; handleTouch measures each drag from it.
    */
   public float lastTouchY;
   public NotificationAdapter notificationAdapter;
   public RecyclerView recyclerView;
   public View bottomView;
   /**
    * Added to the ViewTreeObserver when attached and removed again when detached.
    */
   public final PreDrawHandler preDrawListener;
   public WallpaperHelper settingsHelper;
   public WindowManager windowManager;
   public Handler workerHandler;
   /**
    * Created in init, quit and nulled by releaseWindow, and recreated by refreshWindow when null.
    */
   public HandlerThread workerThread;
   public BitmapDrawable background;

   /**
    * Each constructor calls this after notifications and hiddenApps are assigned, which the
    * adapter setup here depends on.
    */
   public final void init() {
      this.workerThread = new HandlerThread("NotificationCenter-Thread");
      this.workerThread.start();
      // getLooper() waits until the started thread has prepared its looper, so the handler is
      // bound to the worker thread.
      Looper looper = this.workerThread.getLooper();
      this.workerHandler = new Handler(looper);
      this.windowManager = (WindowManager)this.getContext().getSystemService("window");
      // The layout is inflated without a parent and then added with MATCH_PARENT on both axes, so
      // it fills this RelativeLayout.
      View root = inflate(this.getContext(), R.layout.notification_center, (ViewGroup)null);
      LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      this.addView(root, lp);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.view_notification_center_rcView);
      this.permissionView = this.findViewById(R.id.view_notification_permission);
      ImageView closeBtn = (ImageView)this.findViewById(R.id.view_notification_permission_ivClose);
      this.bottomView = this.findViewById(R.id.view_notification_center_viewBottom);
      this.settingsHelper = WallpaperHelper.getInstance(this.getContext());
      this.settingsHelper.load();
      Context context = this.getContext();
      AdapterCallback variable = new AdapterCallback();
      variable.centerView = this;
      NotificationAdapter adapter = new NotificationAdapter();
      adapter.handler = new Handler();
      adapter.enabled = true;
      adapter.notifications = new ArrayList();
      new ArrayList();
      adapter.selectedPosition = -1;
      adapter.context = context;
      // This replaces the fresh list assigned above, so the adapter shares the view's
      // notifications list rather than keeping its own.
      adapter.notifications = this.notifications;
      adapter.hiddenApps = hiddenApps;
      adapter.callback = variable;
      adapter.themeValue = ThemePrefs.getThemePackageName(context);
      this.notificationAdapter = adapter;
      this.getContext();
      LinearLayoutManager llm = new LinearLayoutManager();
      this.recyclerView.setLayoutManager(llm);
      this.recyclerView.setAdapter(this.notificationAdapter);
      this.recyclerView.getItemAnimator().c = 320L;
      this.recyclerView.getItemAnimator().d = 320L;
      this.recyclerView.getItemAnimator().e = 320L;
      this.recyclerView.getItemAnimator().f = 320L;
      this.recyclerView.m(new ScrollListener(this, 3));
      final NotificationAdapter adapter2 = this.notificationAdapter;
      SwipeCallback swipeCallback = new SwipeCallback();
      swipeCallback.adapter = adapter2;
      // The helper wraps a callback that holds the same adapter and is attached to the list, so
      // swipes act on the adapter's items.
      SwipeHelper itemHelper = new SwipeHelper(swipeCallback);
      itemHelper.attachTo(this.recyclerView);
      RecyclerView rv = this.recyclerView;
      int padding = this.getResources().getDimensionPixelOffset(R.dimen.padding_rcView);
      PaddingDecoration decoration = new PaddingDecoration();
      decoration.padding = padding;
      rv.l(decoration);
      this.bottomView.setOnTouchListener(new TouchListener(1, this));

      // Any Throwable from starting the loading thread is swallowed, so construction still
      // finishes.
      try {
         NotificationLoadThread launcher = new NotificationLoadThread(this, 1);
         launcher.start();
      } catch (Throwable ignored) {

      }

      this.permissionView.setOnClickListener(new ClickDispatcher2(21, this));
      WindowManager.LayoutParams params;
      // From Android O on, overlays must use TYPE_APPLICATION_OVERLAY, and this branch also adds
      // FLAG_FULLSCREEN; older versions use TYPE_PHONE.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
      } else {
         params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_PHONE, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
      }

      if(LauncherUtilities.isApi28OrLater) {
         // On API 28 and later, the panel may draw into the display cutout along the short edges.
         WindowParamsHelper.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
      }

      this.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      // The window parameters are stored as this view's layout params, which refreshWindow later
      // passes to addView.
      this.setLayoutParams(params);
   }

   public NotificationCenterView(Context context) {
      super(context);
      this.notifications = new ArrayList();
      this.hiddenApps = new ArrayList();
      this.notificationAdapter = null;
      this.preDrawListener = new PreDrawHandler(this, 1);
      new NotificationCenterState(0);
      this.init();
   }

   /**
    * Each step catches its own exceptions, so a failed removeView (for example, when the view was
    * never added) does not stop the worker thread from being quit. windowManager is nulled, and
    * refreshWindow fetches it again.
    */
   public final void releaseWindow() {
      try {
         if(this.windowManager == null) {
            this.windowManager = (WindowManager)this.getContext().getSystemService("window");
         }

         this.windowManager.removeView(this);
         this.windowManager = null;
      } catch (Exception e) {
      }

      if(this.workerThread != null) {
         try {
            this.workerThread.quit();
            this.workerThread = null;
         } catch (Exception e) {
         }
      }

   }

   public NotificationCenterView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.notifications = new ArrayList();
      this.hiddenApps = new ArrayList();
      this.notificationAdapter = null;
      this.preDrawListener = new PreDrawHandler(this, 1);
      new NotificationCenterState(0);
      this.init();
   }

   public NotificationCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.notifications = new ArrayList();
      this.hiddenApps = new ArrayList();
      this.notificationAdapter = null;
      this.preDrawListener = new PreDrawHandler(this, 1);
      new NotificationCenterState(0);
      this.init();
   }

   /**
    * Drags can only move the panel upward. With ACTION_DOWN at rawY 800, a move to 650 gives delta
    * -150 and translationY -150; a move to 900 gives +100, which is clamped to 0. ACTION_UP slides
    * the panel out, ACTION_CANCEL is consumed without moving, and other actions return false.
    */
   public final boolean handleTouch(MotionEvent event) {
      int action = event.getAction();
      if(action == MotionEvent.ACTION_DOWN) {
         this.lastTouchY = event.getRawY();
      } else {
         if(action == MotionEvent.ACTION_MOVE) {
            float delta = event.getRawY() - this.lastTouchY;
            this.setTranslationY(delta > 0.0F?0.0F:delta);
            return true;
         }

         if(action == MotionEvent.ACTION_UP) {
            this.animateSlide(false);
         } else if(action != MotionEvent.ACTION_CANCEL) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns 1 when both title and text are empty, 2 when the title contains this app's name, 3
    * when the extras carry a MediaSession.Token, and 0 otherwise; the checks run in that order. A
    * notification with an empty title and empty text returns 1 even if it is a media session.
    */
   public static int getNotificationType(Context context, StatusBarNotification sbn) {
      Notification notification = sbn.getNotification();
      Bundle extras = notification.extras;
      CharSequence rawTitle = extras.getCharSequence("android.title");
      String title = rawTitle != null ? rawTitle.toString() : null;
      // An empty regular title falls back to the big title.
      if(TextUtils.isEmpty(title)) {
         rawTitle = extras.getCharSequence("android.title.big");
         title = rawTitle != null ? rawTitle.toString() : null;
      }

      CharSequence text = (CharSequence)extras.get("android.text");
      CharSequence content = text;
      // Empty text falls back to the big-text extra only when LauncherUtilities.isIconLabelEnabled
      // is set; otherwise content stays empty.
      if(TextUtils.isEmpty(text)) {
         content = text;
         if(LauncherUtilities.isIconLabelEnabled) {
            content = extras.getString("android.bigText");
         }
      }

      if(TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
         return 1;
      } else {
         if(!TextUtils.isEmpty(title)) {
            String appName = context.getResources().getString(R.string.application_name);
            if(title.contains(appName)) {
               return 2;
            }
         }

         // Any exception while reading the media-session extra is ignored, and the notification is
         // classified as 0.
         try {
            if(notification.extras.get("android.mediaSession") instanceof MediaSession.Token) {
               return 3;
            }
         } catch (Exception e) {
         }

         return 0;
      }
   }

   /**
    * Makes sure the WindowManager and the worker thread exist, removes the view and adds it back
    * with its stored layout params. Removing first avoids adding the same view twice; if the view
    * was not attached, the failure is ignored.
    */
   public final void refreshWindow() {
      if(this.windowManager == null) {
         this.windowManager = (WindowManager)this.getContext().getSystemService("window");
      }

      if(this.workerThread == null) {
         this.workerThread = new HandlerThread("NotificationCenter-Thread");
         this.workerThread.start();
         this.workerHandler = new Handler(this.workerThread.getLooper());
      }

      try {
         this.windowManager.removeView(this);
      } catch (Exception e) {
      }

      // The view is added while INVISIBLE, and animateSlide(false) returns early in that state.
      this.setVisibility(View.INVISIBLE);

      try {
         ViewGroup.LayoutParams params = this.getLayoutParams();
         this.windowManager.addView(this, params);
      } catch (Exception e) {
      }

      // The TaskRunner is posted to this view's message queue, so it runs after the addView call
      // above.
      this.post(new TaskRunner(28, this));
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      ViewTreeObserver observer = this.getViewTreeObserver();
      // The pre-draw listener is only active while attached, matching its removal in
      // onDetachedFromWindow.
      observer.addOnPreDrawListener(this.preDrawListener);
      this.postInvalidate();
   }

   @Override
   public final void onDetachedFromWindow() {
      // The listener is removed before super runs. releaseWindow then quits the worker thread, so
      // refreshWindow must recreate it before the view is shown again.
      ViewTreeObserver observer = this.getViewTreeObserver();
      observer.removeOnPreDrawListener(this.preDrawListener);
      super.onDetachedFromWindow();
      this.releaseWindow();
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return handleTouch(event);
   }

   public NotificationAdapter getNotificationAdapter() {
      return this.notificationAdapter;
   }

   @Override
   public void setTranslationY(float translationY) {
      super.setTranslationY(translationY);
   }

   /**
    * With false, the panel slides up by its own height: at height 1920 it animates to translationY
    * -1920, unless it is already INVISIBLE. With true, it first requires the notification center
    * to be enabled and portrait orientation, then shows the permission banner only when
    * notification access is missing, and animates back to 0.
    */
   public final void animateSlide(boolean in) {
      if(!in) {
         if(this.getVisibility() == View.INVISIBLE) {
            return;
         }

         float from = (float)this.getHeight();
         float to = -from;
         this.animate().translationY(to).setListener(new AnimatorListenerDispatcher(11, this)).start();
      } else {
         Context context = this.getContext();
         if(!ThemePrefs.isNotificationCenterEnabled(context)) {
            return;
         }

         if(this.getContext().getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            return;
         }

         boolean isPermissionGranted = NotificationAccessChecker.isAccessGranted(this.getContext());
         if(isPermissionGranted) {
            this.permissionView.setVisibility(View.GONE);
         } else {
            this.permissionView.setVisibility(View.VISIBLE);
         }

         this.animate().translationY(0.0F).setListener(new ShowAnimatorListener(this)).start();
      }
   }

   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      // Back key-down hides the panel, and the event still goes to super.
      if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
         this.animateSlide(false);
      }

      return super.dispatchKeyEvent(event);
   }

   static {
      DEFAULT_MODE = 0;
   }
}
