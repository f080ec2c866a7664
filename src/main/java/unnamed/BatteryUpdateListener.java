/*
 * Single-method callback taking the new battery level.
 */
package unnamed;

public interface BatteryUpdateListener {
    void onBatteryLevelChanged(int batteryLevel);
}
