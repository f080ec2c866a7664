package unnamed;

/**
 * The device grid profile the launcher builds for the running screen; the launcher's views read it
 * under this name and under DisplaySettings.
 */
public class CellMetrics extends DisplaySettings {
    public boolean isAppDragLocked;
    public boolean forceGlobalSearch;
}
