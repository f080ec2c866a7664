/*
 * Runs one of several deferred jobs picked by kind, keeping its inputs in three untyped fields
 * that each branch casts back. Kind 0 prepares a font and reports whether it is usable, 1 forwards
 * an extra callback with a string and a bundle, and 2 runs a wrapped Runnable unless it is on a
 * given thread. Kind 3 rewrites the screens table and the in-memory screen id list, 4 hands an
 * item map to the launcher, and the last two branches pass the fields to HostNode.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;

import org.chromium.net.InlineExecutionProhibitedException;

public final class ContentTask implements Runnable
{
    public final int kind;
    public final Object context;
    public Object text;
    public Object holder;
    
    /**
     * General form: the first argument is stored in context and the third in holder, so callers
     * must pass them in that order for their kind.
     */
    public ContentTask(final Object holder, final Object text, final Object context, final int kind) {
        this.kind = kind;
        this.context = holder;
        this.text = text;
        this.holder = context;
    }
    
    public ContentTask(final TabsCallbackWrapper holder, final String text, final Bundle context) {
        this.kind = 1;
        this.holder = holder;
        this.text = text;
        this.context = context;
    }
    
    public ContentTask(final ModelState holder, final LauncherCallbacks context, final ItemMap text) {
        this.kind = 4;
        this.context = context;
        this.text = text;
        this.holder = holder;
    }
    
    /**
     * Kind 2 leaves holder null, and run sets it only when the task executes on the stored thread.
     */
    public ContentTask(final Runnable context, final Thread text) {
        this.kind = 2;
        this.context = context;
        this.text = text;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final String fontName = (String)this.text;
                final Context context = (Context)this.context;
                boolean available = false;
                // The steps short-circuit. The config is loaded, or fetched if loading fails, then
                // the font is downloaded and checked; any false result skips the rest and reports
                // false.
                if ((FontCache.loadConfig(context) || FontCache.fetchConfig(context)) && FontCache.downloadFont(context, fontName) && FontCache.isFontAvailable(context, fontName)) {
                    available = true;
                }
                if (available) {
                    // The typeface is requested only after the font has been confirmed available.
                    FontCache.getTypeface(context, fontName, null);
                }
                ((RequestTracker)this.holder).complete(available);
                return;
            }
            case 1: {
                ((TabsCallbackWrapper)this.holder).callback.extraCallback((String)this.text, (Bundle)this.context);
                return;
            }
            case 2: {
                // On the stored thread the Runnable is not run; an
                // InlineExecutionProhibitedException is kept in holder instead of being thrown.
                if (Thread.currentThread() == (Thread)this.text) {
                    this.holder = new InlineExecutionProhibitedException();
                }
                else {
                    ((Runnable)this.context).run();
                }
                return;
            }
            // The delete passes no selection, so it targets every row at the uri before the
            // ordered ids are inserted.
            case 3: {
                ((ContentResolver)this.context).delete((Uri)this.text, null, null);
                // Each id's rank is its list index. Example: ids [7, 3, 9] become rows (7, 0), (3,
                // 1) and (9, 2).
                final int size = ((ArrayList)this.holder).size();
                final ContentValues[] array = new ContentValues[size];
                for (int i = 0; i < size; ++i) {
                    final ContentValues contentValues = new ContentValues();
                    contentValues.put("_id", (Long)((ArrayList)this.holder).get(i));
                    contentValues.put("screenRank", Integer.valueOf(i));
                    array[i] = contentValues;
                }
                ((ContentResolver)this.context).bulkInsert((Uri)this.text, array);
                // The cached screenIds list is cleared and refilled under LauncherModel.lock, so
                // readers that hold the lock never see it half replaced.
                synchronized (LauncherModel.lock) {
                    final ItemCacheHolder dataHolder = LauncherModel.dataHolder;
                    ((ArrayList)dataHolder.screenIds).clear();
                    ((ArrayList)dataHolder.screenIds).addAll((ArrayList)this.holder);
                    return;
                }
            }
            case 4: {
                final LauncherCallbacks callbacks = ((ModelState)this.holder).resolveCallbacks((LauncherCallbacks)this.context);
                if (callbacks != null) {
                    final ItemMap item = (ItemMap)this.text;
                    final Launcher launcher = (Launcher)callbacks;
                    // If the launcher cannot post the action now, the pending list is reset to
                    // hold only this item.
                    if (!launcher.postWhenReady(new LauncherAction(7, launcher, item), false)) {
                        final PendingItemList pendingItems = Launcher.pendingItems;
                        pendingItems.clear();
                        pendingItems.addItem(item);
                    }
                }
                return;
            }
            case 5: {
                HostNode.setCallbacks((HostNode)this.context, (MultiCallbackHolder)this.text, (WindowInsetsCallback)this.holder);
                return;
            }
            // Any kind above 5 applies a variant through HostNode.
            default: {
                HostNode.applyVariant((HostNode)this.context, (Variant)this.text, (FieldDefaults)this.holder);
                return;
            }
        }
    }
}
