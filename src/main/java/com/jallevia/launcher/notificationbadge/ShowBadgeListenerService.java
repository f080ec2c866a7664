/*
 * Runs as the notification listener and turns posted and removed notifications into messages for
 * BadgeMessageHandler on the main looper, keyed by package and user. On connect it publishes
 * itself in static fields, posts a ResetTask and, when allowed, follows the active media session.
 * On disconnect it removes the session listener and callback and clears the static fields.
 */
package com.jallevia.launcher.notificationbadge;

import android.content.ComponentName;
import android.content.Intent;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.util.Arrays;
import java.util.List;

import unnamed.BadgeBinder;
import unnamed.BadgeMessageHandler;
import unnamed.LauncherMultiHelper;
import unnamed.PackageUserKey;
import unnamed.ResetTask;

/**
 * Counts the notifications of each app for the icon badges, and follows the active media session
 * for the media controls. Only the apps chosen for badges (pref_show_badge_app) are counted. Badge changes go through BadgeMessageHandler on the main thread: what 1
 * adds one to a package's count, what 2 clears it.
 */
public class ShowBadgeListenerService extends NotificationListenerService implements MediaSessionManager.OnActiveSessionsChangedListener {
    /**
     * Set while the listener is connected and null otherwise.
     */
    public static ShowBadgeListenerService instance;
    public static NotificationListenerService h;
    public static LauncherMultiHelper badgeHelper;
    public static MediaController mediaController;
    public static MediaController.Callback mediaControllerCallback = new MediaController.Callback() {
    };
    public static MediaSessionManager.OnActiveSessionsChangedListener mediaSessionListener;
    /**
     * Main-looper handler, so badge messages and media controller callbacks run on the main thread
     * in the order they are posted.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new BadgeMessageHandler());

    @Override
    public IBinder onBind(Intent intent) {
        // The system binds with SERVICE_INTERFACE and gets the normal listener binder; any other
        // bind gets a BadgeBinder for this service.
        if (intent != null && SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new BadgeBinder(this);
    }

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        instance = this;
        h = this;
        handler.post(new ResetTask(26, this));
        try {
            MediaSessionManager manager = (MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE);
            ComponentName component = new ComponentName(this, ShowBadgeListenerService.class);
            // Registering needs this listener to be enabled. Without that access it throws
            // SecurityException, which leaves mediaSessionListener null, so disconnect skips the
            // removal.
            manager.addOnActiveSessionsChangedListener(this, component);
            mediaSessionListener = this;
            // Sessions that are already active are picked up now instead of at the first change.
            onActiveSessionsChanged(manager.getActiveSessions(component));
        } catch (SecurityException e) {
            mediaSessionListener = null;
        }
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (mediaSessionListener != null) {
            ((MediaSessionManager) getSystemService(MEDIA_SESSION_SERVICE)).removeOnActiveSessionsChangedListener(this);
            mediaSessionListener = null;
        }
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaControllerCallback);
            mediaController = null;
        }
        instance = null;
        h = null;
    }

    @Override
    public void onActiveSessionsChanged(List<MediaController> controllers) {
        // The callback is taken off the old controller before the new one is stored, so at most
        // one controller holds it.
        if (mediaController != null) {
            mediaController.unregisterCallback(mediaControllerCallback);
        }
        // Only the first controller in the list is followed; a null or empty list means no
        // session.
        mediaController = controllers == null || controllers.isEmpty() ? null : controllers.get(0);
        if (mediaController != null) {
            mediaController.registerCallback(mediaControllerCallback, handler);
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Ongoing and non-clearable notifications are not counted. The preference is read on every
        // post and split on ';': "com.a;com.b" gives two names, while an empty preference gives
        // one empty name that matches no package.
        if (sbn.isOngoing() || !sbn.isClearable() || !Arrays.asList(PreferenceManager.getDefaultSharedPreferences(this)
                .getString("pref_show_badge_app", "").split(";")).contains(sbn.getPackageName())) {
            return;
        }
        handler.obtainMessage(1, new PackageUserKey(sbn.getPackageName(), sbn.getUser())).sendToTarget();
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removals are not checked against the preference list, so every removal sends a message
        // with what 2.
        handler.obtainMessage(2, new PackageUserKey(sbn.getPackageName(), sbn.getUser())).sendToTarget();
    }
}
