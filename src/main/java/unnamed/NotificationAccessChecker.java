/*
 * Static helpers of several kinds. One group checks the secure enabled_notification_listeners
 * setting for this package and offers several same-result aliases for that check. Others open the
 * listener settings screen and broadcast UPDATE_ICONS within the app. The rest sort items by
 * container and screen, and build a JSON key error, tween and spring specs, and a default ripple
 * color.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Whether the launcher's notification listener may read notifications, and where to ask for it.
 */
public class NotificationAccessChecker {
    public static final int REQUEST_NOTIFICATION_ACCESS = 1234;

    /**
     * Returns the exception without throwing it, so the caller throws it. The message names the
     * descriptor's kind.
     */
    public static IllegalArgumentException invalidKeyKind(ScopeDescriptor keyDescriptor) {
        return new IllegalArgumentException("Value of kind '" + keyDescriptor.getKind() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind.");
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing) {
        return new TweenSpec(durationMillis, delayMillis, easing);
    }

    public static boolean isNotificationAccessGranted(Context context) {
        // The value is a colon-separated list of package/class component names, such as
        // a.b/.Svc:c.d/c.d.L.
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // A null or empty setting means no listener is enabled.
        if (TextUtils.isEmpty(listeners)) {
            return false;
        }
        for (String listener : listeners.split(":")) {
            int slash = listener.indexOf('/');
            // An entry without a slash is taken whole as the package name.
            String packageName = slash < 0 ? listener : listener.substring(0, slash);
            // Only the package is compared, so any listener component of this app counts as
            // granted.
            if (context.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void update(Context context) {
        // setPackage restricts delivery to receivers inside this app.
        context.sendBroadcast(new Intent("UPDATE_ICONS").setPackage(context.getPackageName()));
    }

    /**
     * This and the next five methods all just return isNotificationAccessGranted.
     */
    public static boolean hasAccess(Context context) {
        return isNotificationAccessGranted(context);
    }

    public static boolean hasNotificationAccess(Context context) {
        return isNotificationAccessGranted(context);
    }

    public static boolean isAccessGranted(Context context) {
        return isNotificationAccessGranted(context);
    }

    public static boolean isEnabled(Context context) {
        return isNotificationAccessGranted(context);
    }

    public static boolean isGranted(Context context) {
        return isNotificationAccessGranted(context);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        return isNotificationAccessGranted(context);
    }

    /**
     * Opens the system screen for notification access; the result comes back with request code
     * 1234.
     */
    public static void requestAccess(Activity activity) {
        Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        try {
            // If the listener screen cannot be started, the general settings screen opens instead,
            // and no result comes back.
            activity.startActivityForResult(intent, REQUEST_NOTIFICATION_ACCESS);
        } catch (Exception e) {
            activity.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    /**
     * Sorts items into those on the dock or on one of the screens, and the rest.
     */
    public static void splitByScreen(SortedIdList screenIds, ArrayList items, ArrayList onScreens, ArrayList others) {
        for (Object item : items) {
            ItemInfo info = (ItemInfo) item;
            // && binds tighter than ||, so container -101 qualifies on any screen. Container -100
            // qualifies only if its screenId, cast to int, is in screenIds. For example, -100 on
            // screen 3 with ids {0,1} goes to others.
            if (info.container == -101L || info.container == -100L && screenIds.contains((int) info.screenId)) {
                onScreens.add(info);
            } else {
                others.add(info);
            }
        }
    }

    /**
     * The default spring: no bounce, medium stiffness, no visibility threshold.
     */
    public static SpringSpec initialize(int defaults, Object marker) {
        // Both arguments are ignored; every call returns a new spec with the same values.
        return new SpringSpec(1.0f, 1500.0f, null);
    }

    public static ColorStateList getRippleColor(ColorStateList color) {
        // A null color falls back to a translucent black; a non-null one is returned unchanged.
        return color != null ? color : ColorStateList.valueOf(0x1F000000);
    }
}
