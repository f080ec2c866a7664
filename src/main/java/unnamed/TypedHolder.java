/*
 * Holds two untyped payloads, target and state, whose runtime types depend on the constructor
 * used, and gives many unrelated callback and helper methods that cast those payloads to the types
 * they need. The behaviours include fragment lifecycle dispatch that climbs to parent managers,
 * first-fit block placement on a boolean grid, two-way enum and object maps, wallpaper writes that
 * also refresh a bitmap cache, database opening under locks, EC private-key checking, HTTP
 * response routing, and view-to-window matrix building. A method only works on an instance built
 * by the matching constructor; any other pairing fails at a cast. A few methods also switch on
 * kind to pick between two meanings of the same payloads.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.da.config.activity.AppRecommendActivity;
import com.lib.request.NodeBean;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.edit.EditActivity;
import com.tortadex.preview.PreviewActivity;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.tortadex.rgbLight.RGBLightSettingActivity;
import com.tortadex.video.CustomVideoSelectorActivity;
import com.tortadex.wallpaper.WallpaperItem;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.security.GeneralSecurityException;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * Implements many callback interfaces at once. Which ones are meaningful depends on the
 * constructor that filled target and state, because each method casts those fields without
 * checking their types first.
 */
public final class TypedHolder extends FragmentCallbacksDispatcher
        implements ActivityListener,
        DatabaseOpener,
        WindowInsetsCallback,
        ProgressListener,
        TouchResultListener,
        BitmapCallback,
        ResponseCallback,
        ValueSupplier,
        ResultListener,
        ErrorListener,
        ResourceListCallback,
        Supplier,
        OkHttpCallback,
        WindowMatrixComputer {
    /**
     * Read by markConfirmed, onFinished, onCallFailed and onResponseHandled to choose a branch.
     * Every other method ignores it and relies only on the payload types.
     */
    public final int kind;
    /**
     * Its runtime type is fixed by the constructor: for example a FragmentManager for kind 15, a
     * boolean[][] grid for kind 19, or a WallpaperManager for the shared instance.
     */
    public Object target;
    /**
     * The second payload, typed by the constructor like target. Several constructors store the
     * object being served here and a delegate or listener in target.
     */
    public Object state;

    /**
     * Monitor that guards the lazy creation of instance, so two threads calling getInstance at
     * once both get the same holder.
     */
    public static final Object LOCK = new Object();
    /**
     * Shared wallpaper holder. It stays null until the first getInstance call and is never
     * replaced afterwards.
     */
    public static TypedHolder instance = null;

    /**
     * Presets empty containers by kind. 21 gets an AtomicReference and an ArrayMap3(0); 25 gets
     * two HashMaps; 27 leaves both fields null; any other kind gets two TypedDelegate(21) sets,
     * which updateSet, containsSet and hasPending use.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 21: {
                this.target = new AtomicReference<>();
                this.state = new ArrayMap3(0);
                break;
            }
            case 25: {
                this.target = new HashMap<>();
                this.state = new HashMap<>();
                break;
            }
            case 27: {
                this.target = null;
                this.state = null;
                break;
            }
            default: {
                this.target = new TypedDelegate(21);
                this.state = new TypedDelegate(21);
                break;
            }
        }
    }

    /**
     * The flag is never read; the result is a kind 27 holder with both payloads null.
     */
    public TypedHolder(boolean flag) {
        this.kind = 27;
    }

    /**
     * Starts the counter at 0 and the blocked flag at false for tryAcquire and unblock2. The
     * marker argument is not read.
     */
    public TypedHolder(GateMarker marker) {
        this.kind = 6;
        this.target = new AtomicInteger(0);
        this.state = new AtomicBoolean(false);
    }

    /**
     * Stores both payloads as given, in target-then-state order.
     */
    public TypedHolder(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * The argument order is state before target, the reverse of the three-argument constructor;
     * the flag only tells the two overloads apart.
     */
    public TypedHolder(int kind, Object state, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    /**
     * The copied maps feed two lookups: convertEnumToProto reads target (enum to object) and
     * convertObjectToEnum reads state (object to enum). Because they are copies, later changes to
     * spec do not reach this holder.
     */
    public TypedHolder(EnumMappingSpec spec) {
        this.kind = 25;
        this.target = new HashMap<>(spec.enumToObject);
        this.state = new HashMap<>(spec.objectToEnum);
    }

    /**
     * Copies the registry's constructors into target, where registerConstructor adds entries, and
     * its wrappers into state.
     */
    public TypedHolder(PrimitiveRegistry registry) {
        this.kind = 25;
        this.target = new HashMap<>(registry.constructors);
        this.state = new HashMap<>(registry.wrappers);
    }

    /**
     * getState later casts state to ParcelableSnapshotMutableState, so createState must hand back
     * that type for this holder to work.
     */
    public TypedHolder(RankedItem rankedItem, ItemState itemState) {
        this.kind = 18;
        this.target = rankedItem;
        this.state = BackgroundUtils.createState(itemState, StatePolicies.STRUCTURAL);
    }

    /**
     * The copy-on-write list lets the dispatch loops iterate over a snapshot, so callbacks
     * registered or removed during dispatch do not cause ConcurrentModificationException.
     */
    public TypedHolder(FragmentManager fragmentManager) {
        this.kind = 15;
        this.target = fragmentManager;
        this.state = new CopyOnWriteArrayList<>();
    }

    /**
     * Builds a rows-by-columns grid with every cell false, meaning free. State is assigned before
     * the loop because the loop reads columns through it. A 3-row, 4-column grid gives three
     * arrays of four cells.
     */
    public TypedHolder(OccupancyGrid occupancyGrid) {
        this.kind = 19;
        this.state = occupancyGrid;
        int rows = occupancyGrid.rows;
        boolean[][] cells = new boolean[rows][];
        for (int i = 0; i < rows; i++) {
            cells[i] = new boolean[((OccupancyGrid) this.state).columns];
        }
        this.target = cells;
    }

    /**
     * getClass throws NullPointerException for a null opener, so a missing delegate fails here
     * rather than later inside openDatabase.
     */
    public TypedHolder(DatabaseConfig databaseConfig, DatabaseOpener databaseOpener) {
        this.kind = 2;
        databaseOpener.getClass();
        this.state = databaseConfig;
        this.target = databaseOpener;
    }

    /**
     * The float array is the scratch step matrix for computeViewMatrix, and the int[2] receives
     * getLocationInWindow output. Both are reused on every call.
     */
    public TypedHolder(float[] matrix) {
        this.kind = 4;
        this.target = matrix;
        this.state = new int[2];
    }

    /**
     * Leaves both payloads null for the caller to fill, as getInstance does.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Creates the shared holder once, inside the LOCK block. target gets the system
     * WallpaperManager and state gets the application context rather than the passed context;
     * setBitmapWithCache and setStreamWithCache read both.
     */
    public static TypedHolder getInstance(Context context) {
        TypedHolder result;
        synchronized (LOCK) {
            if (instance == null) {
                Context applicationContext = context.getApplicationContext();
                TypedHolder wallpaperMgrCompatVN = new TypedHolder(0, false);
                wallpaperMgrCompatVN.target = (WallpaperManager) applicationContext.getSystemService("wallpaper");
                wallpaperMgrCompatVN.state = applicationContext;
                instance = wallpaperMgrCompatVN;
            }
            result = instance;
        }
        return result;
    }

    /**
     * Static and independent of any instance: returns a helper whose primary and secondary maps
     * start empty.
     */
    public static LauncherMultiHelper createHelper() {
        LauncherMultiHelper helper = new LauncherMultiHelper();
        helper.primary = new HashMap<>();
        helper.secondary = new HashMap<>();
        return helper;
    }

    /**
     * In kind 7, sets the first flag in the boolean[] that onFinished checks before opening the
     * video selector. In any other kind, sets settingUnlocked on the PreviewActivity, which
     * onFinished requires before launching a settings screen.
     */
    @Override
    public void markConfirmed() {
        switch (kind) {
            case 7:
                ((boolean[]) this.target)[0] = true;
                return;
            default:
                ((PreviewActivity) this.state).settingUnlocked = true;
                return;
        }
    }

    /**
     * Climbs to the parent manager first, passing true so ancestors notify only callbacks
     * registered as recursive, then notifies local entries. Ancestor callbacks therefore run
     * before local ones. A local entry with recursive false still fires when onlyRecursive is
     * false. The context passed to callbacks is read from this manager.
     */
    public void dispatchPreAttached(Fragment fragment, boolean onlyRecursive) {
        // Fails fast with NullPointerException on a null fragment, before any callback runs.
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Context context = fragmentManager.w.b;
        Fragment parent = (Fragment) fragmentManager.y;
        // A null y ends the walk upward, so only this manager's entries are notified.
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPreAttached(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            // When the event came up from a child manager, only entries that asked for child
            // events are called.
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentPreAttached(fragmentManager, fragment, context);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached and hands the
     * saved-state bundle to each pre-create callback.
     */
    public void dispatchPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPreCreated(fragment, bundle, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentPreCreated(fragmentManager, fragment, bundle);
        }
    }

    /**
     * Follows the same parent-first order as dispatchPreAttached, but for the resumed event and
     * with no extra arguments.
     */
    public void dispatchResumed(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchResumed(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentResumed(fragmentManager, fragment);
        }
    }

    /**
     * Passes the same bundle object up the chain and to every local callback, so they all write
     * into one saved-state bundle.
     */
    public void dispatchSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchSaveInstanceState(fragment, bundle, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentSaveInstanceState(fragmentManager, fragment, bundle);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the
     * started event.
     */
    public void dispatchStarted(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchStarted(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentStarted(fragmentManager, fragment);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the
     * stopped event.
     */
    public void dispatchStopped(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchStopped(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentStopped(fragmentManager, fragment);
        }
    }

    /**
     * Checks both the fragment and its view for null before dispatching, then follows the
     * parent-first order with the view and bundle.
     */
    public void dispatchViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        view.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchViewCreated(fragment, view, bundle, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentViewCreated(fragmentManager, fragment, view, bundle);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the
     * view-destroyed event.
     */
    public void dispatchViewDestroyed(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchViewDestroyed(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentViewDestroyed(fragmentManager, fragment);
        }
    }

    /**
     * Returns the first free position found by canPlace. Placement ordinal 0 scans rows top-down
     * and ordinal 1 bottom-up, each left to right; other ordinals go to unexpectedCase. If nothing
     * fits, it returns (0, rows), just below the grid. Example: in a 4x3 grid whose row 2 is free,
     * a 2x1 block scanned bottom-up lands at (0, 2).
     */
    public Position findFreeSlot(int width, int height) {
        OccupancyGrid occupancyGrid = (OccupancyGrid) this.state;
        int columns = occupancyGrid.columns;
        int rows = occupancyGrid.rows;
        int ordinal = occupancyGrid.placement.ordinal();
        if (ordinal != 0) {
            // Any block wider than the grid gives a lastColumn of 0 or less, and any block taller
            // gives a negative start row. In both cases the loops never run and the method falls
            // through to (0, rows).
            if (ordinal == 1) {
                // Scan rows from the bottom up.
                for (int row = rows - height; -1 < row; row--) {
                    // This is an exclusive bound, so the block's right edge stays inside the grid.
                    // With 4 columns and width 2, columns 0, 1 and 2 are tried.
                    int lastColumn = columns - width + 1;
                    for (int column = 0; column < lastColumn; column++) {
                        if (canPlace(column, row, width, height)) {
                            return new Position(column, row);
                        }
                    }
                }
                // (0, rows) is outside the grid; callers can treat it as "append below" or as no
                // room.
                return new Position(0, rows);
            }
            // null is returned only if unexpectedCase returns normally.
            ErrorReporter.unexpectedCase();
            return null;
        }
        // Scan rows from the top down.
        int lastRow = rows - height + 1;
        for (int row = 0; row < lastRow; row++) {
            int lastColumn = columns - width + 1;
            for (int column = 0; column < lastColumn; column++) {
                if (canPlace(column, row, width, height)) {
                    return new Position(column, row);
                }
            }
        }
        return new Position(0, rows);
    }

    /**
     * Looks up the enum in the target map. On a miss, it passes the value and message to
     * CompatHelper.throwGeneralSecurity, and returns null only if that call comes back.
     */
    public Object convertEnumToProto(Enum value) {
        Object converted = ((Map) this.target).get(value);
        if (converted != null) {
            return converted;
        }
        CompatHelper.throwGeneralSecurity(value, "Unable to convert proto enum: ");
        return null;
    }

    /**
     * Reads the current value of the snapshot state made by the kind 18 constructor.
     */
    public ItemState getState() {
        return (ItemState) ((ParcelableSnapshotMutableState) this.state).getValue();
    }

    /**
     * Any exception from WallpaperManager is logged and turned into null, so callers must handle
     * null instead of catching.
     */
    public ParcelFileDescriptor getWallpaperFile2(int which) {
        try {
            return ((WallpaperManager) this.target).getWallpaperFile(which);
        } catch (Exception exception) {
            Log.e("WallpaperMgrCompatVN", "Exception on getWallpaperFile", exception);
            return null;
        }
    }

    /**
     * True when either delegate set holds an item; false only when both are empty.
     */
    public boolean hasPending() {
        return !(((NodeSet) ((TypedDelegate) this.state).items).isEmpty()
                && ((NodeSet) ((TypedDelegate) this.target).items).isEmpty());
    }

    /**
     * Marks cells [row + i][column + j] without bounds checks, so callers should confirm the area
     * with canPlace first. An out-of-range block throws ArrayIndexOutOfBoundsException after some
     * cells may already be set.
     */
    public void markOccupied(int column, int row, int width, int height) {
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                ((boolean[][]) this.target)[row + i][column + j] = true;
            }
        }
    }

    @Override
    public void onLoadFailed(Throwable throwable) {
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // Both the network path (onNodesLoaded) and the cache path (onCachedNodes) end in
        // applyFrameList.
        applyFrameList(list);
    }

    /**
     * Rebuilds the activity's frame list from the loaded nodes and re-selects the current frame.
     * It then stores the list and posts an adapter update. If the previous list has the same size
     * as the new one, it does nothing, so a cache delivery followed by an equally sized network
     * delivery refreshes only once.
     */
    public void applyFrameList(ArrayList list) {
        FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
        String frameName = frameEditActivity.defaultFrameName;
        ArrayList frames = frameEditActivity.pickedPaths;
        ArrayList previous = frameEditActivity.pendingUris;
        if (previous != null && previous.size() == list.size()) {
            return;
        }
        frames.clear();
        for (NodeBean nodeBean : (ArrayList<NodeBean>) list) {
            // && binds tighter than ||, so a node is kept only when Frame12 pairs with
            // photo_wall_2x2 or Frame17 pairs with photo_wall_4x2. Any other default name keeps
            // nothing.
            if (ObjectsUtil.equal(frameName, "Frame12")
                    && ObjectsUtil.equal(((FrameWidgetBean) nodeBean.getResources()).getFrame_type(), "photo_wall_2x2")
                    || ObjectsUtil.equal(frameName, "Frame17")
                    && ObjectsUtil.equal(((FrameWidgetBean) nodeBean.getResources()).getFrame_type(), "photo_wall_4x2")) {
                ((FrameWidgetBean) nodeBean.getResources()).setFrame_preview(nodeBean.getPreview());
                ((FrameWidgetBean) nodeBean.getResources()).setFrame_name(nodeBean.getName());
                frames.add(nodeBean.getResources());
                // When a node has the same name as the frame already in use, its bean replaces the
                // current one, and the widget gets the copied source paths and the photo path.
                if (ObjectsUtil.equal(nodeBean.getName(), frameEditActivity.getFrameWidgetBean().getFrame_name())) {
                    FrameWidgetBean resources = (FrameWidgetBean) nodeBean.getResources();
                    // Throws NullPointerException if the node has no bean, before the selection is
                    // changed.
                    resources.getClass();
                    frameEditActivity.frameWidgetBean = resources;
                    frameEditActivity.getWidget().frameBean = frameEditActivity.getFrameWidgetBean();
                    FrameWidgetBean selected = (FrameWidgetBean) nodeBean.getResources();
                    selected.getClass();
                    frameEditActivity.frameWidgetBean = selected;
                    frameEditActivity.getFrameWidgetBean().setCopyFiles(frameEditActivity.sourcePaths);
                    frameEditActivity.getWidget().setPhotoPath(frameEditActivity.photoPath);
                }
            }
        }
        // Saved here so the next delivery can be compared by size.
        frameEditActivity.pendingUris = list;
        FrameSelectionAdapter source = (FrameSelectionAdapter) this.state;
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        frameEditActivity.runOnUiThread(new RunnableTask(14, frameEditActivity, source));
    }

    /**
     * Builds a new EventStore on each call. The schema comes from the target provider now, while
     * the state provider is passed along without calling get, leaving that resolution to
     * EventStore.
     */
    @Override
    public Object get() {
        UptimeSource timeSource = new UptimeSource(28);
        UptimeSource uptimeSource = new UptimeSource(23);
        Object schema = ((InstanceProvider) this.target).get();
        InstanceProvider provider = (InstanceProvider) this.state;
        StoreSchema storeSchema = (StoreSchema) schema;
        StoreConfig config = StoreConfig.DEFAULT;
        return new EventStore(timeSource, uptimeSource, config, storeSchema, provider);
    }

    /**
     * A null bitmap reports onError with a null cause and stops. Otherwise the crop to the Rect in
     * state runs on the background executor, and the result reaches the callback from there.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        ImageCallback callback = (ImageCallback) this.target;
        if (bitmap == null) {
            callback.onError(null);
            return;
        }
        Executor executor = AppExecutors.BACKGROUND;
        Rect rect = (Rect) this.state;
        executor.execute(new BitmapCropTask(bitmap, rect, callback, 2));
    }

    @Override
    public DataType openDatabase(String name) {
        try {
            name.getClass();
            DatabaseConfig databaseConfig = (DatabaseConfig) this.state;
            // ":memory:" is kept literally. Any other name, such as "notes.db", becomes an
            // absolute path under the app's database directory.
            if (!name.equals(":memory:")) {
                name = databaseConfig.configuration.context.getDatabasePath(name).getAbsolutePath();
                name.getClass();
            }
            // A file lock is requested only for the first, not yet configured open of a
            // file-backed database, and not while initialization is already running.
            FileLockHolder fileLockHolder = new FileLockHolder(name,
                    !databaseConfig.configured && !databaseConfig.initializing && !name.equals(":memory:"));
            ReentrantLock lock = fileLockHolder.lock;
            // Locked before the try, so the finally unlock runs only when the lock is held.
            lock.lock();
            try {
                LauncherMultiHelper fileLock = fileLockHolder.fileLock;
                if (fileLock != null) {
                    try {
                        // A failure here becomes an IllegalStateException that names the resolved
                        // path and keeps the original cause.
                        fileLock.lockFile();
                    } catch (Throwable e) {
                        throw new IllegalStateException("Unable to open database '" + name
                                + "'. Was a proper path / name used in Room's database builder?", e);
                    }
                }
                DataType connection;
                try {
                    // The lock is reentrant, so a callback inside initialize that reopens on the
                    // same thread gets past it. This flag is what stops that recursion.
                    if (databaseConfig.initializing) {
                        throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
                    }
                    connection = ((DatabaseOpener) this.target).openDatabase(name);
                    if (!databaseConfig.configured) {
                        try {
                            // The flag is cleared in finally, so a failed initialize does not
                            // block later opens with a false recursion error.
                            databaseConfig.initializing = true;
                            DatabaseConfig.initialize(databaseConfig, connection);
                        } finally {
                            databaseConfig.initializing = false;
                        }
                    } else {
                        // Under write-ahead logging the synchronous level is NORMAL; any other
                        // journal mode gets FULL.
                        if (databaseConfig.configuration.journalMode == DbJournalMode.WRITE_AHEAD_LOGGING) {
                            SqlUtils.execSql(connection, "PRAGMA synchronous = NORMAL");
                        } else {
                            SqlUtils.execSql(connection, "PRAGMA synchronous = FULL");
                        }
                        DatabaseConfig.applyConnectionPragmas(connection);
                        databaseConfig.callbacks.onOpen(connection);
                    }
                } finally {
                    // Release the file lock whether or not opening succeeded.
                    if (fileLock != null) {
                        // Closing the channel kept in secondary releases any FileLock taken
                        // through it. The field is cleared even if close throws.
                        AbstractInterruptibleChannel channel = (FileChannel) fileLock.secondary;
                        if (channel != null) {
                            try {
                                channel.close();
                            } finally {
                                fileLock.secondary = null;
                            }
                        }
                    }
                }
                return connection;
            } finally {
                lock.unlock();
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement exists only to satisfy the
            // compiler; the original throwable propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keys each entry by its source and target type pair. Re-registering the very same object is a
     * no-op. A different object under an existing key, even an equal one, goes to
     * throwGeneralSecurity. A null argument is only logged and nothing is stored.
     */
    public void registerConstructor(TypeConverterPair op) {
        HashMap constructors = (HashMap) this.target;
        if (op != null) {
            PairKey pairKey = new PairKey(op.sourceType, op.targetType);
            if (constructors.containsKey(pairKey)) {
                TypeConverterPair existing = (TypeConverterPair) constructors.get(pairKey);
                // Both equals and reference identity must hold, so a fresh but equal instance is
                // still rejected.
                if (existing.equals(op) && op == existing) {
                    return;
                }
                CompatHelper.throwGeneralSecurity(pairKey,
                        "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                return;
            }
            constructors.put(pairKey, op);
            return;
        }
        Logger3.error("primitive constructor must be non-null");
    }

    /**
     * Frees every cell but keeps the grid's size, so later placement starts from an empty grid.
     */
    public void clearGrid() {
        for (boolean[] row : (boolean[][]) this.target) {
            Arrays.fill(row, 0, row.length, false);
        }
    }

    /**
     * When which includes bit 1, the system wallpaper flag, it runs BitmapRunnable and caches the
     * bitmap before setting the wallpaper. which = 2 skips the cache; which = 3 uses it. The
     * return value is WallpaperManager.setBitmap's result, set with no crop hint.
     */
    public int setBitmapWithCache(Bitmap bitmap, boolean allowBackup, int which) throws IOException {
        Context context = (Context) this.state;
        if ((which & 1) == 1) {
            BitmapRunnable runnable = new BitmapRunnable(1, context, bitmap);
            // On the main thread the task goes to a new thread; on any other thread it runs
            // inline, before the cache update.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                new Thread(runnable).start();
            } else {
                runnable.run();
            }
            WallpaperHelper.forContext(context).setCachedBitmap(bitmap);
        }
        return ((WallpaperManager) this.target).setBitmap(bitmap, null, allowBackup, which);
    }

    /**
     * Decodes the stream once to refresh the cache and then calls reset so setStream reads it
     * again. The stream must therefore support mark and reset and be marked at its start, or reset
     * throws IOException.
     */
    public int setStreamWithCache(InputStream inputStream, boolean allowBackup, int which) throws IOException {
        Context context = (Context) this.state;
        if ((which & 1) == 1) {
            SwitchTask task = new SwitchTask(8, context, inputStream);
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                new Thread(task).start();
            } else {
                task.run();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            WallpaperHelper.forContext(context).setCachedBitmap(bitmap);
            inputStream.reset();
        }
        return ((WallpaperManager) this.target).setStream(inputStream, null, allowBackup, which);
    }

    /**
     * Reverse lookup in the state map. A missing key throws GeneralSecurityException, with the
     * object's text in the message.
     */
    public Enum convertObjectToEnum(Object object) throws GeneralSecurityException {
        Enum value = (Enum) ((Map) this.state).get(object);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + object);
        }
        return value;
    }

    /**
     * Multiplies into matrix the transform from this view's window position down to the view,
     * handling ancestors first. At each level it adds the view's negative scroll and then its
     * offset: left and top under a View parent, or its window location at the root. The view's own
     * non-identity matrix comes last. Example: scroll (0, 30) and left/top (10, 20) add
     * translate(0, -30) and then translate(10, 20).
     */
    public void computeViewMatrix(View view, float[] matrix) {
        // The step scratch array is shared by every level. Each recursive call finishes with it
        // before the caller resets and reuses it.
        float[] step = (float[]) this.target;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            computeViewMatrix((View) parent, matrix);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixUtils.reset(step);
            MatrixUtils.translate(step, scrollX, scrollY);
            AdEventLogger.multiply(matrix, step);
            float left = view.getLeft();
            float top = view.getTop();
            MatrixUtils.reset(step);
            MatrixUtils.translate(step, left, top);
            AdEventLogger.multiply(matrix, step);
        } else {
            // The top-level view uses getLocationInWindow, because its parent is not a View and
            // has no left or top to add.
            int[] location = (int[]) this.state;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            MatrixUtils.reset(step);
            MatrixUtils.translate(step, scrollX, scrollY);
            AdEventLogger.multiply(matrix, step);
            float left = location[0];
            float top = location[1];
            MatrixUtils.reset(step);
            MatrixUtils.translate(step, left, top);
            AdEventLogger.multiply(matrix, step);
        }
        Matrix viewMatrix = view.getMatrix();
        // An identity matrix is skipped, which avoids a multiply for views with no rotation, scale
        // or translation.
        if (!viewMatrix.isIdentity()) {
            CoroutineLauncher.setFromMatrix(viewMatrix, step);
            AdEventLogger.multiply(matrix, step);
        }
    }

    /**
     * Under this holder's monitor, succeeds and counts one holder unless the blocked flag is set;
     * a refusal leaves the count unchanged. Each true result must later be matched by one unblock2
     * call.
     */
    public boolean tryAcquire() {
        synchronized (this) {
            if (!((AtomicBoolean) this.state).get()) {
                ((AtomicInteger) this.target).incrementAndGet();
                return true;
            }
        }
        return false;
    }

    /**
     * Decrements first and then checks. A call with no matching acquire throws, and the count
     * stays negative.
     */
    public void unblock2() {
        synchronized (this) {
            ((AtomicInteger) this.target).decrementAndGet();
            if (((AtomicInteger) this.target).get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }

    /**
     * Checks that the private scalar k in the state holder produces the public point in target,
     * and only then returns a SigningKeyPair. Missing parts, k outside 1 to order minus 1, a curve
     * other than NIST P-256, P-384 or P-521, or a mismatched point each call ErrorReporter.fail
     * with a message and return null.
     */
    public SigningKeyPair buildSignature() {
        EcKeyHolder publicKey = (EcKeyHolder) this.target;
        if (publicKey != null) {
            CallbackDispatcher privateValue = (CallbackDispatcher) this.state;
            if (privateValue != null) {
                BigInteger k = (BigInteger) privateValue.target;
                ECPoint publicPoint = publicKey.publicPoint;
                ConfigListener2 curveParams = publicKey.parameters.curveParams;
                BigInteger order = curveParams.spec.getOrder();
                // k must lie in the range 1 to order minus 1 inclusive; zero, negative values and
                // the order itself are rejected.
                if (k.signum() > 0 && k.compareTo(order) < 0) {
                    ECParameterSpec spec = curveParams.spec;
                    if (!EcMath.isSameSpec(spec, EcMath.P256) && !EcMath.isSameSpec(spec, EcMath.P384)
                            && !EcMath.isSameSpec(spec, EcMath.P521)) {
                        ErrorReporter.fail("spec must be NIST P256, P384 or P521");
                        return null;
                    }
                    if (k.signum() == 1) {
                        if (k.compareTo(spec.getOrder()) < 0) {
                            EllipticCurve curve = spec.getCurve();
                            ECPoint generator = spec.getGenerator();
                            EcMath.checkPointOnCurve(generator, curve);
                            BigInteger a = spec.getCurve().getA();
                            BigInteger modulus = EcMath.getModulus(curve);
                            ProjectivePoint result = EcMath.toProjective(ECPoint.POINT_INFINITY, modulus);
                            ProjectivePoint addend = EcMath.toProjective(generator, modulus);
                            // Montgomery ladder for k * generator.
                            for (int bit = k.bitLength(); bit >= 0; bit--) {
                                if (k.testBit(bit)) {
                                    result = EcMath.addPoints(result, addend, a, modulus);
                                    addend = EcMath.doublePoint(addend, a, modulus);
                                } else {
                                    addend = EcMath.addPoints(result, addend, a, modulus);
                                    result = EcMath.doublePoint(result, a, modulus);
                                }
                            }
                            ECPoint point;
                            // A zero z coordinate marks the point at infinity in these projective
                            // coordinates.
                            if (result.z.equals(BigInteger.ZERO)) {
                                point = ECPoint.POINT_INFINITY;
                            } else {
                                // Converts back to affine form: x = X / Z² and y = Y / Z³,
                                // computed with one modular inverse of Z.
                                BigInteger zInverse = result.z.modInverse(modulus);
                                BigInteger zInverseSquared = zInverse.multiply(zInverse).mod(modulus);
                                point = new ECPoint(result.x.multiply(zInverseSquared).mod(modulus),
                                        result.y.multiply(zInverseSquared).mod(modulus).multiply(zInverse).mod(modulus));
                            }
                            // The computed point is checked against the curve before it is
                            // compared with the public point.
                            EcMath.checkPointOnCurve(point, curve);
                            if (point.equals(publicPoint)) {
                                return new SigningKeyPair((EcKeyHolder) this.target, (CallbackDispatcher) this.state);
                            }
                            ErrorReporter.fail("Invalid private value");
                            return null;
                        }
                        ErrorReporter.fail("k must be smaller than the order of the generator");
                        return null;
                    }
                    ErrorReporter.fail("k must be positive");
                    return null;
                }
                ErrorReporter.fail("Invalid private value");
                return null;
            }
            ErrorReporter.fail("Cannot build without a private value");
            return null;
        }
        ErrorReporter.fail("Cannot build without a ecdsa public key");
        return null;
    }

    @Override
    public void onResult(Object string) {
        Context context = (Context) this.state;
        AppRecommendActivity appRecommendActivity = (AppRecommendActivity) this.target;
        File file = FileUtils.getDownloadFile(context, appRecommendActivity.recommendInfo.downloadUrl);
        appRecommendActivity.runOnUiThread(new UiTask(3, this, file, false));
    }

    /**
     * Reads the product type from state and the product id from target. "first_party" is always
     * refused, asking for a serialized doc id. Otherwise a missing id is reported before a missing
     * type. Each refusal logs and returns null; success builds a ProductSpec from this holder.
     */
    public ProductSpec buildProduct() {
        String productType = (String) this.state;
        if (!"first_party".equals(productType)) {
            if ((String) this.target != null) {
                if (productType != null) {
                    return new ProductSpec(this);
                }
                LogUtil.log("Product type must be provided.");
            } else {
                LogUtil.log("Product id must be provided.");
            }
        } else {
            LogUtil.log("Serialized doc id must be provided for first party products.");
        }
        return null;
    }

    /**
     * Kind 9 hands the error to the wrapped callback on the wrapper's callback executor instead of
     * the calling thread. Any other kind falls back to loading the local icon pack.
     */
    @Override
    public void onCallFailed(ApiCall call, Throwable error) {
        switch (this.kind) {
            case 9: {
                Executor executor = ((ExecutorCallbackWrapper) this.state).callbackExecutor;
                ResponseCallback callback = (ResponseCallback) this.target;
                executor.execute(new ErrorTask(this, callback, error, 1));
                return;
            }
            default:
                ((LauncherMultiHelper) this.target).loadIconPack();
                return;
        }
    }

    /**
     * The matrix is reset first because computeViewMatrix only multiplies into what it is given.
     */
    @Override
    public void computeWindowMatrix(View view, float[] matrix) {
        MatrixUtils.reset(matrix);
        computeViewMatrix(view, matrix);
    }

    /**
     * Kind 7 opens the single-pick video selector only if markConfirmed set the flag. Otherwise,
     * and only after markConfirmed unlocked it, opens a settings screen. RGB light is checked
     * before GL RGB light, then clock; anything else starts EditActivity directly, without the
     * launcher or the extras list.
     */
    @Override
    public void onFinished() {
        switch (this.kind) {
            case 7: {
                Activity activity = (Activity) this.state;
                if (((boolean[]) this.target)[0]) {
                    Intent intent = new Intent(activity, CustomVideoSelectorActivity.class);
                    intent.putExtra("max_select_count", 1);
                    activity.startActivity(intent);
                }
                return;
            }
            default: {
                ArrayList extras = (ArrayList) this.target;
                PreviewActivity previewActivity = (PreviewActivity) this.state;
                IntentLauncher launcher = previewActivity.settingsLauncher;
                if (previewActivity.settingUnlocked) {
                    if (previewActivity.isRgbLight) {
                        launcher.launch(RGBLightSettingActivity.createIntent(previewActivity, previewActivity.wallpaperItem, extras), null);
                    } else if (previewActivity.isRgbLightGl) {
                        launcher.launch(RGBLightGLSettingActivity.createIntent(previewActivity, previewActivity.wallpaperItem, extras), null);
                    } else {
                        boolean isClock = previewActivity.isClock;
                        WallpaperItem item = previewActivity.wallpaperItem;
                        if (isClock) {
                            launcher.launch(OrdinaryClockSettingActivity.createIntent(previewActivity, item, extras), null);
                        } else {
                            int requestCode = EditActivity.requestCode;
                            Intent intent = new Intent(previewActivity, EditActivity.class);
                            intent.putExtra("extra_wallpaper_item", item);
                            previewActivity.startActivity(intent);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns the active flag of the first entry whose id matches, or false when no entry matches.
     * The search is linear in the number of entries.
     */
    public boolean hasEntry(long id) {
        List entries = (List) ((PointerEntries) this.state).entries;
        int size = entries.size();
        RankedEntry found = null;
        for (int i = 0; i < size; i++) {
            RankedEntry entry = (RankedEntry) entries.get(i);
            if (PointerId.equals_impl0(entry.id, id)) {
                found = entry;
                break;
            }
        }
        if (found != null) {
            return found.active;
        }
        return false;
    }

    @Override
    public void onCacheLoaded(ArrayList arrayList) {
        // The cache path ends in applyFrameList, the same as the network path.
        applyFrameList(arrayList);
    }

    @Override
    public void onCachedNodes(ArrayList nodes) {
        // Forwards to onCacheLoaded and from there to applyFrameList.
        onCacheLoaded(nodes);
    }

    @Override
    public void onNodesLoaded(ArrayList nodes) {
        // Forwards to onListLoaded and from there to applyFrameList.
        onListLoaded(nodes);
    }

    @Override
    public void onError(Throwable error) {
        // Forwards to onLoadFailed, which does nothing.
        onLoadFailed(error);
    }

    /**
     * Replaces the client's cached items with the new result while holding that list's monitor, so
     * readers locking the same list never see it half-filled. The result is then passed on to the
     * wrapped listener.
     */
    @Override
    public void onResult(AppSetScope appSetScope, TouchResult touchResult) {
        List items = touchResult.items;
        int code = appSetScope.code;
        ClientRequest request = (ClientRequest) this.state;
        synchronized (((ClientState) request.client).cachedItems) {
            ((ClientState) request.client).cachedItems.clear();
            ((ClientState) request.client).cachedItems.addAll(items);
        }
        ((TouchResultListener) this.target).onResult(appSetScope, touchResult);
    }

    /**
     * With always set, the item goes into both sets. Otherwise it goes into the state set only
     * when the target set lacks it, so the state set collects items not yet recorded in target.
     */
    public void updateSet(RankedItem rankedItem, boolean always) {
        TypedDelegate typedDelegate = (TypedDelegate) this.state;
        TypedDelegate other = (TypedDelegate) this.target;
        if (always) {
            other.add(rankedItem);
            typedDelegate.add(rankedItem);
            return;
        }
        if (!((NodeSet) other.items).contains(rankedItem)) {
            typedDelegate.add(rankedItem);
        }
    }

    /**
     * With onlyTarget set, only the target set counts; otherwise a match in either set returns
     * true.
     */
    public boolean containsSet(RankedItem rankedItem, boolean onlyTarget) {
        boolean contains = ((NodeSet) ((TypedDelegate) this.target).items).contains(rankedItem);
        if (onlyTarget) {
            return contains;
        }
        return contains || ((NodeSet) ((TypedDelegate) this.state).items).contains(rankedItem);
    }

    /**
     * Kind 9 passes the response to the wrapped callback on the callback executor. Other kinds
     * treat the body as icon-pack JSON: they save it to color_iconpack.json and parse it, falling
     * back to loadIconPack when the body is missing or saving or parsing fails. An empty body or
     * "[]" does nothing and triggers no fallback.
     */
    @Override
    public void onResponseHandled(ApiCall call, TaskArgs response) {
        switch (this.kind) {
            case 9: {
                Executor executor = ((ExecutorCallbackWrapper) this.state).callbackExecutor;
                ResponseCallback callback = (ResponseCallback) this.target;
                executor.execute(new ThemeTask2(this, callback, response, 4));
                return;
            }
            default: {
                LauncherMultiHelper helper = (LauncherMultiHelper) this.target;
                RequestUrl url = call.request().url;
                ResponseHolder responseHolder = (ResponseHolder) response.body;
                if (responseHolder != null) {
                    Context context = (Context) this.state;
                    String string = responseHolder.readString();
                    if (string.length() != 0 && !TextUtils.equals("[]", string)) {
                        try {
                            // The JSON check does not decide anything; text that fails it is still
                            // written and parsed below.
                            new JSONObject(string).toString(2);
                        } catch (Throwable ignored) {
                            // The parsed result is unused; parse errors are ignored.
                        }
                        Object result;
                        try {
                            TextFiles.write(context, "color_iconpack.json", string);
                            helper.parseIconPackJson(string);
                            result = UnitValue.INSTANCE;
                        } catch (Throwable throwable) {
                            result = new ResultFailure(throwable);
                        }
                        // exceptionOrNull is non-null only for the ResultFailure branch, so the
                        // fallback runs only when saving or parsing threw.
                        if (ResultChecks.exceptionOrNull(result) != null) {
                            helper.loadIconPack();
                        }
                    }
                } else {
                    helper.loadIconPack();
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(ApiCallbackLike call, IOException iOException) {
        try {
            ((ResponseCallback) this.target).onCallFailed((HttpApiCall) this.state, iOException);
        } catch (Throwable throwable) {
            CoroutineLauncher.logError(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public void onResponse(ApiCallbackLike call, RawResponse rawResponse) {
        ResponseCallback callback = (ResponseCallback) this.target;
        HttpApiCall apiCall = (HttpApiCall) this.state;
        TaskArgs response;
        try {
            response = apiCall.parseResponse(rawResponse);
        } catch (Throwable throwable) {
            CoroutineLauncher.logError(throwable);
            try {
                callback.onCallFailed(apiCall, throwable);
            } catch (Throwable throwable2) {
                CoroutineLauncher.logError(throwable2);
                throwable2.printStackTrace();
            }
            return;
        }
        try {
            callback.onResponseHandled(apiCall, response);
        } catch (Throwable throwable) {
            CoroutineLauncher.logError(throwable);
            throwable.printStackTrace();
        }
    }

    /**
     * Rejects negative origins and blocks that would run past the right or bottom edge, then any
     * occupied cell. In a 4x3 grid, canPlace(3, 0, 2, 1) is false because 3 + 2 > 4. A zero width
     * or height inside the grid returns true, since no cell is checked.
     */
    public boolean canPlace(int column, int row, int width, int height) {
        if (column >= 0 && row >= 0) {
            OccupancyGrid occupancyGrid = (OccupancyGrid) this.state;
            if (column + width <= occupancyGrid.columns && row + height <= occupancyGrid.rows) {
                for (int i = 0; i < height; i++) {
                    for (int j = 0; j < width; j++) {
                        if (((boolean[][]) this.target)[row + i][column + j]) {
                            return false;
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, passing the
     * bundle with the activity-created event.
     */
    public void dispatchActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchActivityCreated(fragment, bundle, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentActivityCreated(fragmentManager, fragment, bundle);
        }
    }

    /**
     * Like dispatchPreAttached, it reads the context from this manager and passes it to each
     * attach callback after the parent chain is notified.
     */
    public void dispatchAttached(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Context context = fragmentManager.w.b;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchAttached(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentAttached(fragmentManager, fragment, context);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, passing the
     * bundle with the created event.
     */
    public void dispatchCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchCreated(fragment, bundle, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentCreated(fragmentManager, fragment, bundle);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the
     * destroyed event.
     */
    public void dispatchDestroyed(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchDestroyed(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentDestroyed(fragmentManager, fragment);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the
     * detached event.
     */
    public void dispatchDetached(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchDetached(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentDetached(fragmentManager, fragment);
        }
    }

    /**
     * Follows the same parent-first, recursive-filter order as dispatchPreAttached, for the paused
     * event.
     */
    public void dispatchPaused(Fragment fragment, boolean onlyRecursive) {
        fragment.getClass();
        FragmentManager fragmentManager = (FragmentManager) this.target;
        Fragment parent = (Fragment) fragmentManager.y;
        if (parent != null) {
            FragmentManager parentFragmentManager = parent.getParentFragmentManager();
            parentFragmentManager.getClass();
            parentFragmentManager.o.dispatchPaused(fragment, true);
        }
        for (LifecycleCallbacksEntry entry : (CopyOnWriteArrayList<LifecycleCallbacksEntry>) this.state) {
            if (onlyRecursive && !entry.recursive) {
                continue;
            }
            entry.callback.onFragmentPaused(fragmentManager, fragment);
        }
    }

    /**
     * Status 0 counts as success and delivers the loaded typeface. Any other status is delivered
     * as a failure code. Both paths run on the executor held in state, not on the calling thread.
     */
    public void notifyResult(ResultHolder resultHolder) {
        CallbackExecutor executor = (CallbackExecutor) this.state;
        ObjectWrapper callback = (ObjectWrapper) this.target;
        int status = resultHolder.status;
        if (status == 0) {
            Typeface typeface = resultHolder.typeface;
            executor.execute(new ActivityCleanupTask(5, callback, typeface));
            return;
        }
        executor.execute(new ResultRunnable(callback, status, 0));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so checked exceptions pass through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...); no value is
        // ever returned.
        throw (T) thrown;
    }
}
