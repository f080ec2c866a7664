/*
 * Holds the placement and identity of a launcher item and turns them into database rows and keys.
 * The copy constructor carries over placement, span, rank, title, component, user, install times
 * and context. The static helpers turn a bitmap into PNG bytes, and an intent or component into a
 * package name or a string key. addToContentValues writes the placement columns that
 * onAddToDatabase relies on. toItemInfo, toResult and createIconView all build an IconCacheKey
 * from componentName and user.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.io.ByteArrayOutputStream;

/**
 * One item of the workspace, dock, folders or drawer: where it sits (container, screen, cell and
 * span) and what it shows. Subclasses add what their kind of item needs and write it to the
 * favorites row in addToContentValues.
 */
public class ItemInfo {
    /**
     * id, container and screenId start at -1, and cellX and cellY do too; addToContentValues
     * writes container and screen but never id.
     */
    public long id = -1L;
    public int itemType;
    public int type;
    public long container = -1L;
    public long screenId = -1L;
    public int cellX = -1;
    public int cellY = -1;
    /**
     * Spans and minimum spans start at one cell each way, so an item built with no sizes covers a
     * single cell.
     */
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public int rank;
    public int[] dropCell;
    public int order;
    public int hotseatPage;
    public int pageIndex = -1;
    public int rowIndex = -1;
    public int entryKind;
    public int flags;
    public long owner;
    public long timestamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    public boolean dirty;
    public boolean moved;
    public boolean pending;
    public boolean isPlaceholder;
    public CharSequence title;
    public String sortKey;
    public ComponentName componentName;
    public UserHandleCompat user;
    public Context context;

    public ItemInfo() {
        // Every new item starts out owned by the current user's handle.
        this.user = UserHandleCompat.myUserHandle();
    }

    /**
     * Flags, order, owner, timestamp, sortKey, dropCell and the dirty, moved and pending state are
     * not copied and keep their defaults, so a copy is not a full clone.
     */
    public ItemInfo(ItemInfo info) {
        this.id = info.id;
        this.itemType = info.itemType;
        this.type = info.type;
        this.container = info.container;
        this.screenId = info.screenId;
        this.cellX = info.cellX;
        this.cellY = info.cellY;
        this.spanX = info.spanX;
        this.spanY = info.spanY;
        this.minSpanX = info.minSpanX;
        this.minSpanY = info.minSpanY;
        this.rank = info.rank;
        this.title = info.title;
        this.componentName = info.componentName;
        this.user = info.user;
        this.firstInstallTime = info.firstInstallTime;
        this.lastUpdateTime = info.lastUpdateTime;
        this.context = info.context;
    }

    public static byte[] flattenBitmap(Bitmap bitmap) {
        // The buffer starts at the raw four-bytes-per-pixel size, e.g. 9216 bytes for 48x48, so
        // the compressed PNG normally fits without growing; a null bitmap throws here, outside the
        // try.
        ByteArrayOutputStream out = new ByteArrayOutputStream(bitmap.getWidth() * bitmap.getHeight() * 4);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same result as flattenBitmap, as is toBytes below.
     */
    public static byte[] iconToBytes(Bitmap bitmap) {
        return flattenBitmap(bitmap);
    }

    public static byte[] toBytes(Bitmap bitmap) {
        return flattenBitmap(bitmap);
    }

    // The explicit package wins; otherwise the component's package, and "" when there is neither.
    public static String getPackageName(Intent intent) {
        if (intent != null) {
            String packageName = intent.getPackage();
            if (packageName == null && intent.getComponent() != null) {
                packageName = intent.getComponent().getPackageName();
            }
            if (packageName != null) {
                return packageName;
            }
        }
        return "";
    }

    public static String packageNameOf(Intent intent) {
        return getPackageName(intent);
    }

    // Two launch intents of the same activity give the same key, whatever their flags and extras.
    public static String getIntentKey(Intent intent) {
        if (intent == null) {
            return "";
        }
        ComponentName component = intent.getComponent();
        // Without a component the whole intent URI becomes the key, so action, data and extras
        // then do count.
        return component != null ? component.flattenToString() : intent.toUri(0);
    }

    public static String componentToString(ComponentName componentName) {
        // A null component gives "" rather than throwing.
        return componentName == null ? "" : componentName.flattenToString();
    }

    public static String componentString(ComponentName componentName) {
        return componentToString(componentName);
    }

    public Intent getIntent() {
        // Returns null here; a subclass supplies an intent by overriding this.
        return null;
    }

    public IconCacheKey toItemInfo() {
        return new IconCacheKey(this.componentName, this.user);
    }

    public IconCacheKey toResult() {
        return toItemInfo();
    }

    public IconCacheKey createIconView() {
        return toItemInfo();
    }

    /**
     * Writes only the placement columns plus itemType; for example cellX 2, cellY 0, spanX 2,
     * spanY 1 go in as those four integers, while title, rank and any other fields must be added
     * by a subclass.
     */
    public void addToContentValues(ContentValues values) {
        values.put("itemType", Integer.valueOf(this.itemType));
        values.put("container", Long.valueOf(this.container));
        values.put("screen", Long.valueOf(this.screenId));
        values.put("cellX", Integer.valueOf(this.cellX));
        values.put("cellY", Integer.valueOf(this.cellY));
        values.put("spanX", Integer.valueOf(this.spanX));
        values.put("spanY", Integer.valueOf(this.spanY));
    }

    public void onAddToDatabase(ContentValues values) {
        addToContentValues(values);
    }

    /**
     * Empty hooks here, as is clearListeners below.
     */
    public void unbind() {
    }

    public void clearListeners() {
    }
}
