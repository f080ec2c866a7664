/*
 * General-purpose helper whose two Object fields, primary and secondary, take a different meaning
 * for each use. The int constructor fills them with rectangles, a vector, two linked maps or one
 * shared live-data object, and the other constructors store whatever the caller passes. Each
 * method casts the fields to the types it needs: a text and word-break helper for word navigation,
 * a badge map, a pair of mapping tables, a database cache and context, or a lock path and file
 * channel, so a method may only be called on an instance built for it. A static walk also
 * dispatches position events through a tree of ranked items.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.wallpaper.util.IconAdapterBeanV2;
import com.tortadex.picmotion.PicMotionActivity;
import com.weather.widget.LiuDigtalClock;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.spatial.BehaviorEventBus;
import com.jallevia.launcher.spatial.PetBehaviorEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LauncherMultiHelper implements WindowInsetsCallback, ViewBinder, ActivityListener {

    public static LauncherMultiHelper instance;

    public static volatile LauncherMultiHelper volatileInstance;

    /**
     * Its type depends on how the helper was built; a method that casts it to another type throws
     * ClassCastException.
     */
    public Object primary;

    public Object secondary;

    public static final PreviewLoader monitor = new PreviewLoader(1);

    /**
     * Mode 3 creates two rects, mode 16 a 16-slot vector in primary only, mode 18 two linked maps,
     * and any other value one PostingLiveData shared by both fields.
     */
    public LauncherMultiHelper(int i) {
        switch (i) {
            case 3:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
            case 16:
                this.primary = new ObjectVector(new RankedItem[16]);
                return;
            case 18:
                this.primary = new LinkedHashMap();
                this.secondary = new LinkedHashMap();
                return;
            default:
                this.secondary = new PostingLiveData();
                this.primary = secondary;
                return;
        }
    }

    // Walks the node chain for kind mask 256 and notifies each matching handler, then recurses into the children.
    public static void notifyPositionedNodes(RankedItem e) {
        LayoutDelegate w = e.layoutDelegate;
        // Handlers run only for an item whose layout state is 5, with no measure or layout
        // pending, not deactivated and attached; its children are visited either way.
        if (!(w.layoutState != 5) && !w.measurePending && !w.layoutPending && !e.deactivated && e.isAttached()) {
            ModifierNode f = (ModifierNode) e.nodes.head;
            // The aggregate mask tells whether any node from here down carries kind 256, so the
            // whole chain scan is skipped when none does.
            if ((f.aggregateChildKindSet & 256) != 0) {
                for (; f != null; f = f.child) {
                    if ((f.kindSet & 256) != 0) {
                        ModifierNode node = f;
                        ObjectVector stack = null;
                        // Depth-first walk over delegates: a single matching delegate is followed
                        // directly, while two or more go onto a lazily created stack and are
                        // popped one by one.
                        while (node != null) {
                            if (node instanceof EventHandler) {
                                EventHandler handler = (EventHandler) node;
                                handler.onEvent(PrimeHelper.requireCoordinator(handler, 256));
                            } else if ((node.kindSet & 256) != 0 && (node instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) node).delegate;
                                int matches = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        matches++;
                                        if (matches == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectVector(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                stack.add(node);
                                                node = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // With exactly one match, node already points at that delegate, so
                                // the loop continues without popping.
                                if (matches == 1) {
                                    continue;
                                }
                            }

                            node = PrimeHelper.popNode(stack);
                        }
                    }

                    // Stop scanning once no node further down the chain carries kind 256.
                    if ((f.aggregateChildKindSet & 256) == 0) {
                        break;
                    }
                }
            }
        }

        // The flag is cleared for every visited item, even when its own handlers were skipped.
        e.needsOnPositionedDispatch = false;
        ObjectVector children = e.getChildren();
        int size = children.size;

        // The size check guards the do-while, which would otherwise read items[0] of an empty
        // vector.
        if (size > 0) {
            Object[] items = children.content;

            int index = 0;
            do {
                notifyPositionedNodes((RankedItem) items[index]);
                index++;
            } while (index < size);
        }

    }

    /**
     * Requires primary to be a boolean array; sets its first slot, which launchPicMotion checks.
     */
    public final void markReady() {
        ((boolean[]) this.primary)[0] = true;
    }

    @Override
    public final void markConfirmed() {
        markReady();
    }

    /**
     * Finishing starts PicMotionActivity only if markReady ran before.
     */
    @Override
    public final void onFinished() {
        launchPicMotion();
    }

    public final void scheduleCallback() {
        CollectionUtil collectionUtil = (CollectionUtil) this.primary;
        InterstitialAdHolder.scheduleTask((InterstitialAdHolder) this.secondary, new TaskRunnable7(this, collectionUtil));
    }

    /**
     * Returns the next boundary after i that is followed by a non-whitespace character, or -1;
     * primary is the text and secondary the WordBreakHelper. With boundaries 0, 2, 4, 6 in "ab
     * cd", starting at 0 the boundary 2 precedes a space and is skipped, so 4 is returned.
     */
    public final int findNextWordStart(int i) {
        CharSequence charSequence = (CharSequence) this.primary;
        while (true) {
            ((WordBreakHelper) this.secondary).checkOffset(i);
            i = ((BreakIterator) ((WordBreakHelper) this.secondary).iterator).following(i);
            // A boundary at the text length has no character after it to start a word, so it
            // counts as no result.
            if (i == -1 || i == charSequence.length()) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
    }

    public final void launchPicMotion() {
        Activity activity = (Activity) this.secondary;
        if (((boolean[]) this.primary)[0]) {
            activity.startActivity(new Intent(activity, PicMotionActivity.class));
        }
    }

    /**
     * Moves back to the nearest boundary with a non-whitespace character just before it, or -1;
     * from 6 in "ab  cd" the boundary 4 follows a space, so 2 is returned.
     */
    public final int findPreviousWordEnd(int i) {
        while (true) {
            ((WordBreakHelper) this.secondary).checkOffset(i);
            i = ((BreakIterator) ((WordBreakHelper) this.secondary).iterator).preceding(i);
            // Boundary 0 has no character before it, so it ends the search.
            if (i == -1 || i == 0) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1))) {
                return i;
            }
        }
    }

    /**
     * Passes the list to CollectionUtil.processItems with primary as the processor and secondary
     * as the grid span.
     */
    public final void applyItems(ArrayList list) {
        CollectionUtil.processItems(list, (ItemProcessor) this.primary, (GridSpan) this.secondary);
    }

    /**
     * Replaces the client's cached entries with the result's items while holding the cache list's
     * lock, so readers synchronized on it never see a half-filled list, then notifies the
     * dispatcher in primary outside the lock.
     */
    public final void replaceCachedEntries(AppSetScope scope, TouchResult result) {
        List list = result.items;
        int setId = scope.id;

        BillingClient billingClient = (BillingClient) ((BillingQuery) this.secondary).client;
        Object lock = billingClient.cachedEntries;
        synchronized (lock) {
            BillingClient billingClient2 = (BillingClient) ((BillingQuery) this.secondary).client;
            billingClient2.cachedEntries.clear();
            BillingClient billingClient3 = (BillingClient) ((BillingQuery) this.secondary).client;
            billingClient3.cachedEntries.addAll(list);
        }

        ActionDispatcher actionDispatcher = (ActionDispatcher) this.primary;
        actionDispatcher.onStateChanged(scope, result);
    }

    /**
     * Moves back to the nearest boundary followed by a non-whitespace character, or -1; from 6 in
     * "ab  cd" the boundary 4 starts "cd" and is returned.
     */
    public final int findPreviousWordStart(int i) {
        while (true) {
            ((WordBreakHelper) this.secondary).checkOffset(i);
            i = ((BreakIterator) ((WordBreakHelper) this.secondary).iterator).preceding(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Moves forward to the nearest boundary with a non-whitespace character just before it, or -1;
     * from 0 in "ab  cd" the boundary 2 follows "b" and is returned.
     */
    public final int findNextWordEnd(int i) {
        while (true) {
            ((WordBreakHelper) this.secondary).checkOffset(i);
            i = ((BreakIterator) ((WordBreakHelper) this.secondary).iterator).following(i);
            if (i == -1) {
                return -1;
            }
            if (!Character.isWhitespace(((CharSequence) this.primary).charAt(i - 1))) {
                return i;
            }
        }
    }

    @Override
    public final void bindView(ItemInfo item, View view) {
        // Only folder items whose id is in the primary set get a badge, built by adding each app's
        // badge from the workspace's launcher through addCapped.
        if (item instanceof FolderInfo) {
            if (((HashSet) primary).contains(item.id)) {
                if (view instanceof FolderIcon) {
                    BoundedCounter badge = new BoundedCounter();
                    for (AppInfo app : ((FolderInfo) item).apps) {
                        CounterBase counter = ((Workspace) secondary).launcher.badgeHelper.getBadgeForItem(app);
                        badge.addCapped(counter);
                    }
                    ((FolderIcon) view).setBadgeInfo(badge);
                }
            }
        }
    }

    /**
     * Keeps two maps in step, primary from enum to key and secondary from key to enum; a key
     * reused for another enum replaces the reverse entry while both forward entries stay.
     */
    public final void registerMapping(Enum<?> enumR, Object key) {
        ((HashMap) this.primary).put(enumR, key);
        ((HashMap) this.secondary).put(key, enumR);
    }

    /**
     * The maps returned are read-only views, not copies, so later registerMapping calls still show
     * through them.
     */
    public final TypedHolder toImmutableMaps() {
        Map unmodifiableBiMap = Collections.unmodifiableMap((HashMap) this.primary);
        Map unmodifiableMap = Collections.unmodifiableMap((HashMap) this.secondary);
        return new TypedHolder(13, unmodifiableBiMap, unmodifiableMap);
    }

    /**
     * Takes the palette from the first slot of the primary array and posts a task carrying it to
     * the clock view's message queue.
     */
    public final void postBadgeUpdate(String text) {
        PaletteResult palette = ((PaletteResult[]) primary)[0];
        LiuDigtalClock clock = (LiuDigtalClock) secondary;
        clock.post(new TaskRunnable4(20, this, palette));
    }

    public final void onException(Throwable th) {
    }

    /**
     * Same processing as applyItems.
     */
    public final void refreshItems(ArrayList list) {
        CollectionUtil.processItems(list, (ItemProcessor) this.primary, (GridSpan) this.secondary);
    }

    /**
     * Only item types 0 and 1 can carry a badge; other types return null. The badge is looked up
     * in the primary map by the package of the intent's component, and a missing intent or
     * component also gives null.
     */
    public final CounterBase getBadgeForItem(ItemInfo item) {
        CounterBase badgeForComponent;
        int c = item.itemType;

        if (c != 0 && c != 1) {
            return null;
        }
        if (item.getIntent() == null || item.getIntent().getComponent() == null) {
            badgeForComponent = null;
        } else {
            String packageName = item.getIntent().getComponent().getPackageName();
            badgeForComponent = (CounterBase) ((Map) this.primary).get(new PackageUserKey(packageName));
        }

        return badgeForComponent;
    }

    // Copies the bundled database out of the assets on first use and caches the opened handle.
    public final SQLiteDatabase openClassifyDatabase() {
        SQLiteDatabase database = null;
        Map map = (Map) this.primary;
        Context context = (Context) this.secondary;

        String dbName = "classify.db";
        // A handle cached in primary is returned at once, so the copy and open run only once per
        // helper.
        if (map.get(dbName) != null) {
            return (SQLiteDatabase) map.get(dbName);
        }

        // Without a context there is no package path or assets to copy from, so null is returned.
        if (context == null) {
            return null;
        }

        String databaseDir = "/data/data/" + context.getApplicationInfo().packageName + "/databases";
        String databasePath = databaseDir + "/classify.db";
        File databaseFile = new File(databasePath);
        // A preference flag records a finished copy; the copy runs again when the flag is unset or
        // the file has been deleted.
        SharedPreferences pref = context.getSharedPreferences(LauncherMultiHelper.class.toString(), Context.MODE_PRIVATE);
        boolean copied = pref.getBoolean(dbName, false);

        if (!copied || !databaseFile.exists()) {
            File f = new File(databaseDir);
            // If the databases directory is missing and cannot be created, null is returned.
            if (!f.exists() && !f.mkdirs()) return database;

            InputStream is = null;
            OutputStream os = null;

            try {
                is = context.getAssets().open("classify.db");
                os = new FileOutputStream(databasePath);

                byte[] buffer = new byte[1024];
                int length;

                // Copies in 1 KB chunks until read returns no more data.
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                is.close();
                os.close();
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    if (is != null) is.close();
                    if (os != null) os.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // On a failed copy the streams are closed and null returned without setting the
                // flag, so the next call tries again.
                return null;
            }
            // commit writes synchronously, so the flag is stored before the database is opened.
            pref.edit().putBoolean(dbName, true).commit();
        }

        // The flags add no read-only bit, so the database opens read-write, without localized
        // collators.
        database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);

        if (database != null) {
            map.put(dbName, database);
        }

        return database;
    }

    /**
     * primary holds the lock file path and secondary the locked channel; a non-null secondary
     * means the lock is already held and the call does nothing. Missing parent directories are
     * created before the file is opened.
     */
    public final void acquireFileLock() throws IOException {

        final String path = (String) primary;

        if (secondary == null) {

            try {

                File file = new File(path);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }

                FileOutputStream fos = new FileOutputStream(file);

                final FileChannel channel = fos.getChannel();
                // The channel is stored before locking so the failure path can close it.
                secondary = channel;
                if (channel != null) {
                    // FileChannel.lock blocks until an exclusive lock on the whole file is
                    // acquired.
                    channel.lock();
                }

            } catch (Throwable th) {
                // On any failure the channel is closed and cleared, and the error goes to
                // ErrorHandler with a message naming the path.
                if (secondary != null) {
                    ((FileChannel) secondary).close();
                }
                this.secondary = null;
                String message = "Unable to lock file: '";
                String concat = message + path + "'.";
                ErrorHandler.handle(concat, th);

            }
        }
    }

    /**
     * Logs under the IconPackManager tag and reports a load failure to the callback in primary.
     */
    public final void loadIconPack() {
        AppLogger.logger.tag("IconPackManager");
        AppLogger.debug();

        IconBeanParser parser = (IconBeanParser) secondary;
        MultiCallbackHolder callback = (MultiCallbackHolder) primary;
        parser.onLoadFailed(callback);
    }

    /**
     * Saves the JSON to color_iconpack.json first. When zip loading is on and the JSON parses to a
     * bean with a non-empty zip URL, the pack loads from the zip and the method returns; otherwise
     * the JSON goes to applyIconPack. An error while saving or applying reports a load failure.
     */
    public final void parseIconPackJson(String jsonString) {
        MultiCallbackHolder callback = (MultiCallbackHolder) primary;
        IconBeanParser parser = (IconBeanParser) secondary;

        String TAG = "IconPackManager";
        AppLogger logger = AppLogger.logger;

        logger.tag(TAG);
        AppLogger.debug();

        try {
            FileStore.saveStringToFile(parser.colorManager, "color_iconpack.json", jsonString);
            if (parser.zipEnabled) {
                try {
                    com.google.gson.a gson = parser.gson;

                    TypeReference<IconAdapterBeanV2> typeRefV2 = new TypeReference<>(IconAdapterBeanV2.class);
                    IconAdapterBeanV2 iconAdapterBean = (IconAdapterBeanV2) gson.b(jsonString, typeRefV2);


                    if (iconAdapterBean != null) {
                        String zipUrl = iconAdapterBean.getZipUrl();
                        if (zipUrl != null && !zipUrl.isEmpty()) {
                            logger.tag(TAG);
                            AppLogger.info();
                            FileBasedColorManager fileBasedManager = parser.colorManager;
                            IconBeanParser.loadFromZip(parser, fileBasedManager, jsonString, callback);
                            return;
                        }
                    }

                } catch (Exception e) {
                    // Parsing failed, fall through to the default parser
                }
            }
            parser.applyIconPack(jsonString, callback);
        } catch (Exception e) {
            Log.e(TAG, "Error parsing JSON", e);
            parser.onLoadFailed(callback);
        }
    }

    /**
     * An existing badge for the key keeps its object and only takes the new count; an unknown key
     * stores the given counter as is.
     */
    public final void putBadge(PackageUserKey badgeKey, CounterBase counterBase) {
        Map badges = (Map) this.primary;
        CounterBase badgeInfo = (CounterBase) badges.get(badgeKey);
        if (badgeInfo != null) {
            badgeInfo.count = counterBase.getCount();
        } else {
            badges.put(badgeKey, counterBase);
        }

    }

    /**
     * An empty set does nothing. Each key with a package name emits a BadgeChangedEvent built from
     * that name and 0; then one cleanup task for the whole set is queued until the launcher
     * resumes, or run at once when waitUntilResume returns false.
     */
    public final void emitBadgeChanges(final HashSet set) {
        if (!set.isEmpty()) {
            Launcher launcher = (Launcher) this.secondary;
            launcher.getClass();
            for (PackageUserKey badgeKey : (HashSet<PackageUserKey>) set) {
                if (badgeKey != null && !TextUtils.isEmpty(badgeKey.packageName)) {
                    String componentNameStr = badgeKey.packageName;
                    BehaviorEventBus.emit(new PetBehaviorEvent.BadgeChangedEvent(componentNameStr, 0));
                }
            }
            ActivityCleanupTask task = new ActivityCleanupTask(14, launcher, set, false);
            if (!launcher.waitUntilResume(task, false)) {
                task.run();
            }
        }
    }

    /**
     * Stores both fields in argument order; the boolean is not read.
     */
    public LauncherMultiHelper(Object primary, Object secondary, boolean flag) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The arguments are stored in reverse: the first becomes secondary and the second primary.
     */
    public LauncherMultiHelper(Object secondary, Object primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public LauncherMultiHelper() {
    }

    /**
     * Unlike acquireFileLock, this opens and locks each time, closes the channel and rethrows on
     * failure, and stores the channel only once locked. The path must have a parent component for
     * getParentFile.
     */
    public final void lockFile() throws java.io.IOException {
        java.io.File file = new java.io.File((String) this.primary);
        file.getParentFile().mkdirs();
        java.nio.channels.FileChannel channel = new java.io.FileOutputStream(file).getChannel();
        try {
            channel.lock();
        } catch (java.io.IOException | RuntimeException e) {
            channel.close();
            throw e;
        }
        this.secondary = channel;
    }

}
