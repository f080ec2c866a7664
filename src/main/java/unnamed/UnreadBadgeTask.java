/*
 * A Runnable that broadcasts an unread-count update for an app item to the launcher's own package.
 * It acts only when the item is an AppInfo and the stored id is -100 or -101; in every other case
 * run does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class UnreadBadgeTask implements Runnable
{

    public final ItemInfo itemInfo;
    public final long itemId;
    public final Context context;

    public UnreadBadgeTask(ItemInfo itemInfo, long itemId, Context context)
    {
        this.itemInfo = itemInfo;
        this.itemId = itemId;
        this.context = context;
    }

    @Override
    public final void run()
    {
        ItemInfo itemInfo = this.itemInfo;
        if (itemInfo instanceof AppInfo)
        {
            long itemId = this.itemId;
            if (itemId == -100L || itemId == -101L)
            {
                Intent intent = new Intent("com.model.x.launcher.ACTION_UNREAD_UPDATE_APP");
                // The extra joins the component string and the user tag with ";", so "x" and tag
                // "0" give "x;0".
                intent.putExtra("extra_app_componentname", ItemInfo.componentToString(((AppInfo)itemInfo).componentName) + ";" + ((AppInfo)itemInfo).getUserTag());
                intent.setPackage("com.model.x.launcher");
                context.sendBroadcast(intent);
            }
        }

    }
}
