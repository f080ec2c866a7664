/*
 * Copies an AppInfo into a launcher item of type 0, sharing the title and icon.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

public class ShortcutInfo extends ItemInfo {
    public final Intent intent;
    public final Bitmap icon;

    public ShortcutInfo(AppInfo app) {
        super(app);
        this.title = app.title;
        // A new Intent is built from the app's intent, so later changes to one leave the other
        // alone; a null intent stays null.
        this.intent = app.intent == null ? null : new Intent(app.intent);
        this.icon = app.icon;
        this.itemType = 0;
    }
}
