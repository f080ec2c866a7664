/*
 * Dialog click handler that saves a dock item's swipe-up and swipe-down actions into one
 * preference string. Entries are flat records of five "::"-separated fields: item id, direction
 * code (3 up, 4 down), action index, action and intent URI. onClick walks the existing records in
 * items, drops the up and down records of the owner's dock item, and re-serialises the rest.
 * persistDockItems then appends two fresh records for this item, writes the whole string back and
 * sets the enable flag. Last, the launcher's pending dialog reference is cleared and the dialog
 * dismissed.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;

import java.util.ArrayList;
import java.util.List;

public final class DockAppSaveListener implements DialogInterface.OnClickListener {
    public final String[] items;
    public final DockGestureDialog owner;

    public DockAppSaveListener(DockGestureDialog owner, String[] items) {
        this.items = items;
        this.owner = owner;
    }

    /**
     * Appends this item's up record and then its down record after whatever the buffer already
     * holds, and stores the result.
     */
    public final void persistDockItems(StringBuffer stringBuffer) {
        ItemInfo iconItemInfo = owner.dockItem;
        Launcher launcher = this.owner.launcher;
        if (this.owner.upActionIndex != 0 || this.owner.downActionIndex != 0) {
            BitmapDrawable drawable = Launcher.cachedDrawable;
        }
        BitmapDrawable drawable = Launcher.cachedDrawable;
        int[] defaultIds = ThemePrefs.defaultIds;
        // The enable flag is written as true on every save, whatever actions are chosen.
        PreferenceHelper.getInstance(launcher).putBoolean(PreferenceHelper.getPrefsName(launcher), "pref_dock_app_up_and_down_enable", true);
        // For item id 12 the buffer gains
        // "12::3::<upIndex>::<upAction>::<upUri>::12::4::<downIndex>::<downAction>::<downUri>::".
        // Every field, including the last, is followed by "::".
        stringBuffer.append(iconItemInfo.id);
        stringBuffer.append("::");
        stringBuffer.append(3);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.upActionIndex);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.upAction);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.upIntentUri);
        stringBuffer.append("::");
        stringBuffer.append(iconItemInfo.id);
        stringBuffer.append("::");
        stringBuffer.append(4);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.downActionIndex);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.downAction);
        stringBuffer.append("::");
        stringBuffer.append(this.owner.downIntentUri);
        stringBuffer.append("::");
        String stringBuffer2 = stringBuffer.toString();
        launcher = this.owner.launcher;
        PreferenceHelper.getInstance(launcher).putString(PreferenceHelper.getPrefsName(launcher), "pref_dock_app_up_and_down", stringBuffer2);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ItemInfo iconItemInfo = owner.dockItem;
        if (items != null) {
            List arrayList = new ArrayList();
            StringBuilder stringBuilder = new StringBuilder();
            // componentString is compared against the first field of each record to find this
            // item's entries.
            String componentString = StringUtils2.concat(iconItemInfo.id, "", stringBuilder);
            int i = 0;
            // Entries come in groups of five; collect the up/down entries of this item
            while (i < items.length) {
                if (this.items[i].equals(componentString)) {
                    if (this.items[i + 1].equals("3")) {
                        // Start offsets of the matching records are kept as strings and compared
                        // as strings again in the rebuild loop.
                        arrayList.add(i + "");
                    } else if (this.items[i + 1].equals("4")) {
                        arrayList.add(i + "");
                    }
                }
                i += 5;
            }
            StringBuffer stringBuffer = new StringBuffer();
            BitmapDrawable drawable = Launcher.cachedDrawable;
            // Example: owner id 7 with items ["7","3","1","a","u","9","4","2","b","v"]. The record
            // at offset 0 is dropped, and the buffer keeps "9::4::2::b::v::" for persistDockItems
            // to extend.
            for (int i3 = 0; i3 < items.length; i3 += 5) {
                Boolean valueOf = Boolean.valueOf(false);
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    if (((String) arrayList.get(i2)).equals(i3 + "")) {
                        valueOf = Boolean.valueOf(true);
                    }
                }
                // A record is copied unless its offset was marked above. Nothing is copied when
                // items has fewer than five entries.
                if (!(valueOf.booleanValue() || items.length < 5)) {
                    if (!this.items[i3 + 2].equals("0")) {
                        BitmapDrawable entryDrawable = Launcher.cachedDrawable;
                    }
                    stringBuffer.append(this.items[i3]);
                    stringBuffer.append("::");
                    stringBuffer.append(this.items[i3 + 1]);
                    stringBuffer.append("::");
                    stringBuffer.append(this.items[i3 + 2]);
                    stringBuffer.append("::");
                    stringBuffer.append(this.items[i3 + 3]);
                    stringBuffer.append("::");
                    stringBuffer.append(this.items[i3 + 4]);
                    stringBuffer.append("::");
                }
            }
            persistDockItems(stringBuffer);
        } else {
            // With no existing records, only this item's two new records are saved.
            persistDockItems(new StringBuffer());
        }
        Launcher launcher = this.owner.launcher;
        // Clears the launcher's pending dialog reference before dismissing, so the launcher no
        // longer holds this dialog.
        if (launcher.pendingDialog != null) {
            launcher.pendingDialog = null;
        }
        dialog.dismiss();

    }
}
