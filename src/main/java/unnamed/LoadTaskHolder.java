package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The drawer's list as its grid shows it. From the apps and folders it is given (folders first,
 * in the order given) and the extra apps shown after them, it builds one adapter item per cell,
 * counts the rows, and keeps a fast-scroll section for each first letter.
 */
public final class LoadTaskHolder {
    public static final Object lock = new Object();
    public static final AtomicLong generationCounter = new AtomicLong();
    public static final ArrayList<WeakReference<LoadTaskHolder>> live = new ArrayList<>();
    public static volatile LoadTask cachedTask;
    public static volatile AppListMode currentClientMode = AppListMode.DRAWER;
    public final Context context;
    public final ArrayList apps = new ArrayList();
    public final HashMap appMap = new HashMap();
    public final ArrayList loadedApps = this.apps;
    public final HashMap loadedMap = this.appMap;
    public final ArrayList extraApps = new ArrayList();
    public final ArrayList adapterItems = new ArrayList();
    public final ArrayList items = this.adapterItems;
    public final ArrayList sections = new ArrayList();
    public AppsGridAdapter adapter;
    public SectionMergeAlgorithm mergeAlgorithm;
    public int numAppsPerRow = 4;
    public int columnCount = 4;
    public int itemCount;
    public AppListMode clientMode;

    public LoadTaskHolder(Context context) {
        this.context = context;
        synchronized (live) {
            live.add(new WeakReference<>(this));
        }
    }

    /**
     * Rebuilds every drawer list still in use, after folders changed outside the drawer.
     */
    public static void refreshAll() {
        ArrayList<LoadTaskHolder> holders = new ArrayList<>();
        synchronized (live) {
            for (int i = live.size() - 1; i >= 0; i--) {
                LoadTaskHolder holder = live.get(i).get();
                if (holder == null) {
                    live.remove(i);
                } else {
                    holders.add(holder);
                }
            }
        }
        for (LoadTaskHolder holder : holders) {
            holder.refresh();
        }
    }

    /**
     * Takes the column count set for a list worked out off the main thread.
     */
    public void prepare() {
        this.numAppsPerRow = this.columnCount;
    }

    public void loadPending(ArrayList pendingApps, boolean refresh) {
        setExtraApps(pendingApps, refresh);
    }

    public void loadApps(ArrayList newApps) {
        setApps(newApps);
    }

    public void setApps(ArrayList newApps) {
        this.apps.clear();
        this.apps.addAll(newApps);
        this.appMap.clear();
        for (Object item : newApps) {
            if (item instanceof AppInfo && ((AppInfo) item).componentName != null) {
                this.appMap.put(((AppInfo) item).componentName, item);
            }
        }
        refresh();
    }

    public void setExtraApps(ArrayList newExtraApps, boolean refresh) {
        this.extraApps.clear();
        this.extraApps.addAll(newExtraApps);
        if (refresh) {
            refresh();
        }
    }

    /**
     * The list shows no apps at all, so the grid shows the empty message instead.
     */
    public boolean isSearchResultEmpty() {
        return this.apps.isEmpty() && this.extraApps.isEmpty();
    }

    /**
     * Lays out the items: a folder takes view type 4 and an app type 1, an extra app type 2. The
     * span's start is its position, length its row, index its column and label its section.
     */
    public void refresh() {
        this.adapterItems.clear();
        this.sections.clear();
        int columns = Math.max(1, this.numAppsPerRow);
        String lastSection = null;
        int position = 0;
        for (int pass = 0; pass < 2; pass++) {
            ArrayList source = pass == 0 ? this.apps : this.extraApps;
            for (Object item : source) {
                ItemInfo info = (ItemInfo) item;
                LayoutSpan span = new LayoutSpan();
                span.start = position;
                span.length = position / columns;
                span.index = position % columns;
                span.extra = info;
                span.end = info instanceof FolderInfo ? 4 : pass == 0 ? 1 : 2;
                span.label = info instanceof AppInfo && info.title != null
                        ? NameSectionHelper.getInstance().getSectionName(info.title.toString()) : "";
                if (!span.label.equals(lastSection)) {
                    FastScrollSectionInfo section = new FastScrollSectionInfo();
                    section.sectionName = span.label;
                    section.fastScrollToItem = span;
                    this.sections.add(section);
                    lastSection = span.label;
                }
                this.adapterItems.add(span);
                position++;
            }
        }
        this.itemCount = this.adapterItems.size();
        int rows = (position + columns - 1) / columns;
        for (Object section : this.sections) {
            LayoutSpan span = ((FastScrollSectionInfo) section).fastScrollToItem;
            ((FastScrollSectionInfo) section).touchFraction = (span.length + span.index / (float) columns) / rows;
        }
        if (this.adapter != null) {
            this.adapter.e();
        }
    }
}
