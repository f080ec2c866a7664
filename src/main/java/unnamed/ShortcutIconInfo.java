/*
 * Copies an AppInfo's launcher fields into a new item and acts as an image-load target. Its only
 * active callback stores a loaded bitmap as the icon and asks the owning icon view to rebind;
 * every other callback is empty and getRequest returns null, so no request is kept. The owning
 * view is held weakly, so once it is collected a load only updates icon.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.jallevia.launcher.PagedViewIcon;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ShortcutIconInfo extends AppInfo implements LoadTarget {
    /**
     * Weak, so this item does not keep the icon view alive.
     */
    public WeakReference iconOwnerRef;
    public int rank;
    public String label2;

    public ShortcutIconInfo(AppInfo info) {
        super(info);
        this.pageIndex = -1;
        this.rowIndex = -1;
        this.itemType = 0;
        this.flags = info.flags;
        CharSequence sourceTitle = info.title;
        // A null title becomes an empty string; any other CharSequence is flattened with toString.
        this.title = sourceTitle == null ? "" : sourceTitle.toString();
        // A copy, so later changes to this item's intent leave the source's intent as it was.
        this.intent = new Intent(info.intent);
        this.itemType = info.itemType;
        this.cellX = info.cellX;
        this.cellY = info.cellY;
        this.icon = info.icon;
        this.titleSortKey = info.titleSortKey;
        this.titleIndexKey = info.titleIndexKey;
        this.entryKind = 0;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void getSize(SizeCallback callback) {
    }

    @Override
    public final void setRequest(TrackedRequest request) {
    }

    @Override
    public final void onResourceReady(Object resource, Object transition) {
        // A drawable that is not a BitmapDrawable is ignored and icon stays as it was.
        Drawable drawable = (Drawable) resource;
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
            Reference reference = iconOwnerRef;
            if (reference != null && reference.get() != null) {
                PagedViewIcon owner = (PagedViewIcon) reference.get();
                // Rebinds the same view to this item so it shows the new icon, keeping the view's
                // current pressListener.
                owner.applyItemInfo(this, true, owner.pressListener);
            }
        }
    }

    @Override
    public final void removeCallback(SizeCallback callback) {
    }

    @Override
    public final void onLoadStarted(Drawable drawable) {
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final TrackedRequest getRequest() {
        return null;
    }

    public ShortcutIconInfo() {
        this.entryKind = 0;
    }
}
