/*
 * Implements many small interfaces in one class. The int type set by the constructor changes
 * behaviour only in initRetriever and toString. Besides fixed answers (identity offset mapping,
 * wall-clock time, an eager sharing command, default speculative-loading values), it builds a
 * SHA-256 digest holder, a retry-policy store and image requests. The static mapEntry removes a
 * key from a doubly linked map kept in a MutableStateFlow. downloadWidgetResources makes a
 * widget's resource folder available from disk, a URL or a bundled archive, and reports the
 * outcome through the callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface;

public final class WidgetResourceHelper implements MediaRetrieverSetup, PositionMapping, SlotReceiver, ObjectCreator, RequestFactory, TimeSource, SharingStarted, SpeculativeLoadingParametersBoundaryInterface, DebugNamed, SlotIdMarker, ValueProvider, SharedMarker {
    /**
     * A type of 26 makes initRetriever expect an AssetFileDescriptor, and 20 and 21 give toString
     * a fixed name. The secondary constructors fix the type at 13, 12 and 8.
     */
    public final int type;
    public WidgetResourceHelper(int i) {
        this.type = i;
    }

    public WidgetResourceHelper(long maxSize, Object estimator) {
        this.type = 13;
        new LinkedHashMap<>(0, 0.75F, true);
        // A maxSize of 0 or less is rejected through ApiLevel26Impl.illegalArgument.
        if (maxSize <= 0L) {
            ApiLevel26Impl.illegalArgument("maxSize <= 0");
            throw null;
        }
    }

    public WidgetResourceHelper(Object source, int mode) {
        this.type = 12;
    }

    public WidgetResourceHelper(Object options, Object estimator) {
        this.type = 8;
    }

    @Override
    public void onValue(int i, Object references) {}
    @Override
    public Object create() {
        // Each call returns a new DigestHolder over a fresh SHA-256 digest. If the algorithm is
        // missing, the exception goes to ErrorReporter2.propagate, and null is returned if that
        // call returns.
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            ErrorReporter2.propagate(e);
            return null;
        }
    }
    @Override
    public int toTransformed(int startOffset) {
        // Offsets map unchanged in both directions, here and in toOriginal.
        return startOffset;
    }
    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        switch (this.type) {
            // An asset descriptor can point into a larger file, so its start offset and length are
            // passed. For every other type, obj must be a ParcelFileDescriptor, which is read from
            // its beginning.
            case 26:
                AssetFileDescriptor fileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }
    @Override
    public int toOriginal(int startOffset) {
        return startOffset;
    }
    @Override
    public Flow command(StateFlow subscriptionCount) {
        // Emits a single START whatever the subscriber count, so sharing begins at once and is
        // never told to stop.
        return FlowKt.flowOf(SharingCommand.START);
    }
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
    @Override
    public String toString() {
        switch (this.type) {
            case 20:
                return "SharingStarted.Eagerly";
            case 21:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
    @Override
    public boolean isJavaScriptEnabled() {
        return false;
    }
    @Override
    public Map getAdditionalHeaders() {
        return new HashMap();
    }
    @Override
    public InvocationHandler getNoVarySearchData() {
        return null;
    }
    /** Unlinks {@code key} from the shared ordered state, retrying until the compare-and-set succeeds. */
    public static final void mapEntry(Object key) {
        MutableStateFlow flow;
        MapState state;
        MapState prevState;
        // A failed compareAndSet means another writer changed the state after it was read, so the
        // removal is recomputed from the newer state.
        do {
            // Each pass rereads the current state and builds a replacement from it.
            flow = SharedState.current;
            state = (MapState) flow.getValue();
            MapHolder map = state.entries;
            MapEntry mapEntry = (MapEntry) map.get(key);
            if (mapEntry == null) {
                // A missing key leaves prevState as the same object as state, which ends the loop
                // without writing anything.
                prevState = state;
            } else {
                // previous and next hold the removed entry's neighbour keys, and ClientMode.MARKER
                // in either one marks an end of the chain. A null key uses hash 0 for the tree
                // lookup.
                Object key2 = mapEntry.previous;
                Object value = mapEntry.next;
                int hash;
                if (key != null) {
                    hash = key.hashCode();
                } else {
                    hash = 0;
                }
                NodeCursor root = map.root;
                NodeCursor cursor = root.without(key, hash, 0);
                // If the same root comes back, the tree did not change. A null root leaves the
                // shared empty map, and otherwise the size drops by one.
                if (root != cursor) {
                    if (cursor == null) {
                        map = MapHolder.EMPTY;
                    } else {
                        map = new MapHolder(cursor, map.size - 1);
                    }
                }
                ClientMode y = ClientMode.MARKER;
                // Relinks the neighbours around the removed key: the previous entry's next becomes
                // value, and the next entry's previous becomes key2. Removing B from A-B-C leaves
                // A pointing to C and C pointing back to A.
                if (key2 != y) {
                    Object obj = map.get(key2);
                    map = map.with(key2, new MapEntry(((MapEntry) obj).previous, value));
                }
                if (value != y) {
                    Object obj = map.get(value);
                    map = map.with(value, new MapEntry(key2, ((MapEntry) obj).next));
                }
                // first and last move only when the removed key was at an end. Removing A from
                // A-B-C makes B first, and removing C makes B last.
                Object first = key2 != y ? state.first : value;
                Object last = value != y ? state.last : key2;
                prevState = new MapState(first, last, map);
            }
        } while (state != prevState && !flow.compareAndSet(state, prevState));
    }
    @Override
    public ImageRequest buildRequest(com.bumptech.glide.a glide, Object lifecycle, Object treeNode, Context context) {
        return new ImageRequest(glide, lifecycle, treeNode, context);
    }
    @Override
    public Object get() {
        WidgetResourceHelper clock = new WidgetResourceHelper(28);
        HashMap hashMap = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            Logger3.nullError("Null flags");
            return null;
        }
        // DEFAULT and HIGHEST share 86400000 as the second value and carry no flags, and differ
        // only in the first value (30000 versus 1000). VERY_LOW uses 86400000 for both values and
        // requires DEVICE_IDLE, held in an unmodifiable set.
        hashMap.put(Priority.DEFAULT, new RetryPolicy(30000L, 86400000L, set));
        if (set == null) {
            Logger3.nullError("Null flags");
            return null;
        }
        hashMap.put(Priority.HIGHEST, new RetryPolicy(1000L, 86400000L, set));
        if (set == null) {
            Logger3.nullError("Null flags");
            return null;
        }
        NetworkFlag[] optionalFlags = {NetworkFlag.DEVICE_IDLE};
        Set flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(optionalFlags)));
        if (flags == null) {
            Logger3.nullError("Null flags");
            return null;
        }
        hashMap.put(Priority.VERY_LOW, new RetryPolicy(86400000L, 86400000L, flags));
        // Three priorities are put, so this check passes only when Priority declares at most three
        // values. Otherwise illegalState is called and null is returned.
        if (hashMap.keySet().size() >= Priority.values().length) {
            new HashMap();
            return new PolicyStore(clock, hashMap);
        }
        ApiLevel26Impl.illegalState("Not all priorities have been configured");
        return null;
    }
    public void downloadWidgetResources(Context context, WidgetApplyInfo widgetApplyInfo, File file, WidgetDownloadCallback callback) {
        String downloadUrl = widgetApplyInfo.downloadUrl;
        // A null or blank URL fails at once with an IllegalArgumentException, and nothing on disk
        // is touched.
        if (downloadUrl == null || CollectionStringsKt.isBlank(downloadUrl)) {
            AppLogger.instance.tag("WidgetResDownloader");
            AnimatorPair.debug(widgetApplyInfo.widgetName);
            callback.onDownloadFailed(widgetApplyInfo, new IllegalArgumentException("downloadUrl is null or blank"));
            return;
        }
        String widgetType = widgetApplyInfo.widgetType;
        // getClass() makes a null widgetType or widgetName throw NullPointerException here, before
        // any path is built.
        widgetType.getClass();
        String widgetName = widgetApplyInfo.widgetName;
        widgetName.getClass();
        AppLogger appLogger2 = AppLogger.instance;
        File file2 = new File(context.getExternalFilesDir(null), "res");
        // Resources live under the external files dir at res/<widgetType>/<widgetName>. For
        // example, type clock with name digital gives res/clock/digital.
        File resourceDir = new File(new File(file2, widgetType), widgetName);
        // A folder that already contains layer_cfg.json counts as installed and succeeds without
        // any download. A folder without that file is deleted, so its resources are fetched again
        // from scratch.
        if (resourceDir.exists() && new File(resourceDir, "layer_cfg.json").isFile()) {
            appLogger2.tag("WidgetResDownloader");
            AnimatorPair.debug(resourceDir.getAbsolutePath());
            callback.onDownloadSuccess(widgetApplyInfo);
            return;
        }
        if (resourceDir.exists()) {
            appLogger2.tag("WidgetResDownloader");
            AnimatorPair.warn(resourceDir.getAbsolutePath());
            FileBytesKt.deleteRecursively(resourceDir);
        }
        // URLs starting with http, which includes https, download into resourceDir. The callback
        // is not called directly here; it is reached through DownloadCallback and ResourceHolder2.
        if (StringUtils.startsWith(downloadUrl, "http", false)) {
            appLogger2.tag("WidgetResDownloader");
            AnimatorPair.debug(widgetName, downloadUrl);
            ResourceHolder2 resourceHolder2 = new ResourceHolder2(callback, widgetApplyInfo, widgetName, 25, false);
            HashMap cache = AppIconCache.bitmapCache;
            PreviewLoader.downloadFile(context, downloadUrl, resourceDir, new DownloadCallback(downloadUrl, resourceHolder2));
            return;
        }
        // Any other URL is treated as a file name under the given directory. The archive is copied
        // to res/<widgetType>/<downloadUrl>, then unzipped into resourceDir, and any exception
        // during this is reported as a failed download.
        File file3 = new File(file, downloadUrl);
        if (file3.exists()) {
            try {
                appLogger2.tag("WidgetResDownloader");
                AnimatorPair.debug(file3.getAbsolutePath());
                File archiveFile = new File(new File(new File(context.getExternalFilesDir(null), "res"), widgetType), downloadUrl);
                BitmapFileSaver.copyFile(file3, archiveFile);
                String destinationDir = resourceDir.getAbsolutePath();
                destinationDir.getClass();
                BitmapFileSaver.unzipTo(archiveFile, destinationDir);
                appLogger2.tag("DefaultResDownloadHelper");
                AnimatorPair.debug(file3.getName(), resourceDir.getAbsolutePath());
                callback.onDownloadSuccess(widgetApplyInfo);
            } catch (Exception e) {
                AppLogger.instance.tag("WidgetResDownloader");
                AnimatorPair.error(widgetName);
                callback.onDownloadFailed(widgetApplyInfo, e);
            }
        } else {
            AppLogger.instance.tag("WidgetResDownloader");
            AnimatorPair.warn(file3.getAbsolutePath());
            callback.onDownloadFailed(widgetApplyInfo, new IllegalArgumentException(StringBuilderUtils.concatBuilder("Source file not found: ", file3.getAbsolutePath())));
        }
    }
}
