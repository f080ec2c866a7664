/*
 * Runs a system overlay that listens for touches on a thin strip along the top of the screen and
 * shows a notification panel and a control panel over other apps. onCreate adds the strip window
 * first and, only if that succeeds, builds both panels inside one container that stays detached
 * until showPanels adds it as a full-screen window. The open and show methods check a shared
 * preference before attaching the container, and onDestroy detaches whatever is still attached.
 * While a service exists it is reachable through the static instance.
 */
package com.jallevia.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.model.x.launcher.R;
import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.DispatchingReceiver;
import unnamed.TouchListener;

public class OverlayService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null whenever no service is alive.
     */
    public static OverlayService instance;
    public WindowManager windowManager;
    public View rootView;
    public View overlayView;
    public NotificationCenterView notificationCenterView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView topPanel;
    public ControlCenterPanel bottomPanel;
    public FrameLayout panelContainer;
    public DispatchingReceiver receiver;
    public float downX;
    public float downY;
    public float maxRawY;
    public boolean swipeTriggered;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        this.windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        this.rootView = new View(this);
        this.rootView.setOnTouchListener(new TouchListener(2, this));
        // The strip is 12 dp tall and full width, and it is not focusable, so key input keeps
        // going to the app below.
        WindowManager.LayoutParams edge = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, (int) (12 * getResources().getDisplayMetrics().density), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        edge.gravity = Gravity.TOP;
        try {
            this.windowManager.addView(this.rootView, edge);
        } catch (Exception e) {
            stopSelf();
            return;
        }
        this.panelContainer = new FrameLayout(this);
        this.notificationCenterView = new NotificationCenterView(this);
        // Both panels start invisible inside the container, so attaching the container alone shows
        // nothing.
        this.notificationCenterView.setVisibility(View.INVISIBLE);
        // topPanel and bottomPanel are further references to the same two panel objects, not
        // copies.
        this.topPanel = this.notificationCenterView;
        this.panelContainer.addView(this.notificationCenterView);
        this.controlCenterPanel = new ControlCenterPanel(this);
        this.controlCenterPanel.initViews();
        this.controlCenterPanel.setVisibility(View.INVISIBLE);
        this.bottomPanel = this.controlCenterPanel;
        this.panelContainer.addView(this.controlCenterPanel);
        this.overlayView = this.panelContainer;
        this.receiver = new DispatchingReceiver(10, this);
        // Registration lasts until onDestroy unregisters this same receiver object.
        registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), RECEIVER_EXPORTED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // These null checks let onDestroy run after an early return from onCreate.
        if (this.receiver != null) {
            unregisterReceiver(this.receiver);
        }
        removePanels();
        if (this.rootView != null && this.rootView.isAttachedToWindow()) {
            this.windowManager.removeView(this.rootView);
        }
    }

    public void showPanels() {
        // The guard makes repeated calls harmless, since adding an already attached view a second
        // time would throw.
        if (this.panelContainer.isAttachedToWindow()) {
            return;
        }
        // Unlike the strip, this window sets no flags, so it can take focus.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT);
        this.windowManager.addView(this.panelContainer, params);
    }

    public void removePanels() {
        if (this.panelContainer != null && this.panelContainer.isAttachedToWindow()) {
            this.windowManager.removeView(this.panelContainer);
        }
    }

    public boolean isNotificationEnabled() {
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_enable_notification_center", false);
    }

    public boolean isControlCenterEnabled() {
        // The control center default comes from a boolean resource, while the notification center
        // defaults to off.
        return PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_launcher_control_center", getResources().getBoolean(R.bool.enable_launcher_control_center));
    }

    public void showLeftEdge() {
        if (isNotificationEnabled()) {
            showPanels();
            // Moves the panel up by its own height so it sits just above the top edge. A panel not
            // yet laid out has height zero and is not moved.
            this.topPanel.setTranslationY(-this.topPanel.getHeight());
        }
    }

    public void showRightEdge() {
        if (isControlCenterEnabled()) {
            showPanels();
            this.bottomPanel.setTranslationY(-this.bottomPanel.getHeight());
        }
    }

    public boolean openNotificationPanel() {
        if (!isNotificationEnabled()) {
            return false;
        }
        showPanels();
        this.notificationCenterView.setVisibility(View.VISIBLE);
        // The view is made visible before its slide animation starts.
        this.notificationCenterView.animateSlide(true);
        return true;
    }

    public boolean openControlPanel() {
        if (!isControlCenterEnabled()) {
            return false;
        }
        showPanels();
        this.controlCenterPanel.showPanel();
        return true;
    }
}
