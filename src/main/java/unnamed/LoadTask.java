package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A drawer list worked out ahead of time: the sorted apps and their lookup map, with the app
 * list, sort order and locale they were worked out for, so a later load can tell whether they
 * still fit.
 */
public final class LoadTask {
    public final ArrayList apps;
    public final HashMap appMap;
    public final Object sourceApps;
    public final Object items;
    public final int sortMode;
    public final Object locale;

    public LoadTask(ArrayList apps, HashMap appMap, Object sourceApps, int sortMode, String locale) {
        this.apps = apps;
        this.appMap = appMap;
        this.sourceApps = this.items = sourceApps;
        this.sortMode = sortMode;
        this.locale = locale;
    }
}
