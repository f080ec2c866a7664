/*
 * Tracks the battery level as a percentage. The single shared instance registers itself for
 * ACTION_BATTERY_CHANGED when constructed, seeds batteryLevel from the sticky intent that
 * registerReceiver returns, and on each broadcast recomputes the level and notifies every
 * registered BatteryUpdateListener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import java.util.ArrayList;

public final class ColorSwatchSettings extends BroadcastReceiver {
    public static ColorSwatchSettings instance;
    public final Context context;
    public final ArrayList<BatteryUpdateListener> listeners = new ArrayList<>();
    public int batteryLevel;

    public ColorSwatchSettings(Context context) {
        this.context = context;
        Intent sticky = context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (sticky != null) {
            this.batteryLevel = levelOf(sticky);
        }
    }

    public static synchronized ColorSwatchSettings getInstance(Context context) {
        if (instance == null) {
            // The application context is passed so the receiver, which lives as long as the static
            // instance, is registered on that context rather than the caller's.
            instance = new ColorSwatchSettings(context.getApplicationContext());
        }
        return instance;
    }

    private static int levelOf(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales the raw level to 0–100: level 45 with scale 50 gives 90. A zero or negative scale
        // returns the raw level unchanged.
        return scale > 0 ? level * 100 / scale : level;
    }

    public void register(BatteryUpdateListener listener) {
        // Duplicates are skipped, so each listener is called at most once per broadcast.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public void unregister(BatteryUpdateListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.batteryLevel = levelOf(intent);
        // Iterates over a copy so a listener may register or unregister during its callback
        // without a ConcurrentModificationException.
        for (BatteryUpdateListener listener : new ArrayList<>(this.listeners)) {
            listener.onBatteryLevelChanged(this.batteryLevel);
        }
    }
}
