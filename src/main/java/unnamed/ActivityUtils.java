/*
 * Static helpers for lifecycle checks, prime gating and small value checks. The gate methods all
 * lead to requestUnlock, whose true result means the feature stays locked and the caller should
 * stop. lastOpenTime is shared static state that onSettingResume consumes once. The three instance
 * methods do nothing in this base.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Activity state checks and the prime gate: features stay locked unless the user bought prime,
 * subscribed or earned the reward, and asking for a locked feature opens the prime promotion.
 * Subclasses are the value writers and view fixers that share this base.
 */
public class ActivityUtils {
    /**
     * Zero means no pending visit, and onSettingResume sets it back to 0.
     */
    public static long lastOpenTime;

    public void write(JsonSink writer, Object value) {
    }

    public void writeValue(JsonWriter writer, Object value) {
    }

    public void apply() {
    }

    public static void onSettingResume(Activity activity) {
        // Runs once for each nonzero lastOpenTime: the field is cleared before the flag is
        // written, so a second resume returns here.
        if (lastOpenTime == 0) {
            return;
        }
        lastOpenTime = 0;
        // Writes key_already_rate into the preference file named by getPrefsName, not into the
        // default preferences.
        PreferenceHelper.getInstance(activity).putBoolean(PreferenceHelper.getPrefsName(activity), "key_already_rate", true);
    }

    public static boolean isActivityDestroyed(Activity activity) {
        return activity.isDestroyed();
    }

    public static boolean isDestroyedOrFinishing(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean verifyActivity(Activity activity) {
        return !isDestroyedOrFinishing(activity);
    }

    public static boolean isRewarded(Context context) {
        // False until prime_reward_unlocked has been written to the default preferences.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prime_reward_unlocked", false);
    }

    public static boolean hasPrimeAccess(Context context) {
        return isRewarded(context);
    }

    public static boolean shouldShowPrime(Context context) {
        return !FeatureChecks.isPremiumUser(context);
    }

    /**
     * A premium user gets false and no UI. Anyone else is shown the promotion and gets true,
     * meaning the feature stays locked.
     */
    public static boolean requestUnlock(Activity activity) {
        if (FeatureChecks.isPremiumUser(activity)) {
            return false;
        }
        PrimeHelper.showPromotion(activity);
        return true;
    }

    public static boolean promptUnlock(Activity activity) {
        return requestUnlock(activity);
    }

    public static boolean isBlocked(Activity activity) {
        return requestUnlock(activity);
    }

    public static boolean isDisabled(Context context) {
        // Only an Activity can open the promotion; any other context only reports the lock.
        return context instanceof Activity ? requestUnlock((Activity) context) : !FeatureChecks.isPremiumUser(context);
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        String listeners = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        // The setting may be null when no listener was ever enabled, which gives false. Otherwise
        // any entry that contains this package's name counts.
        return listeners != null && listeners.contains(context.getPackageName());
    }

    public static void setFlag(AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    public static boolean contains(String value, String[] values) {
        // A null array gives false. A null value throws only once there is an element to compare
        // with.
        if (values != null) {
            for (String item : values) {
                if (value.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String formatValue(float value) {
        // Locale.ROOT keeps a dot as the decimal separator on every device locale, so 2.345f
        // becomes "2.3".
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
