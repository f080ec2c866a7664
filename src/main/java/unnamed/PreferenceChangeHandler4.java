/*
 * One preference-change listener serving two settings, chosen by kind. Kind 0 sets a margin list
 * preference's summary from the chosen entry and flags launcher settings as changed. Any other
 * kind applies a color to a folder's expanded background and persists it per folder. Both paths
 * return true, so the new value is always accepted.
 */
package unnamed;

import android.preference.Preference;

import com.model.x.launcher.R;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.setting.sub.IconListPreference;

public final class PreferenceChangeHandler4 implements Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * The second argument becomes owner and the third becomes target, the reverse of their order
     * in the fields.
     */
    public PreferenceChangeHandler4(int n, Object object, Object object2) {
        this.kind = n;
        this.target = object2;
        this.owner = object;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object object) {
        int n = this.kind;
        Object object2 = this.target;
        Object object3 = this.owner;
        switch (n) {
            default: {
                // On this path owner must be a LauncherActionHandler whose host is a Workspace,
                // target must be a FolderIcon and the new value an Integer color.
                Workspace workspace = (Workspace)((LauncherActionHandler)object3).host;
                int n2 = (Integer)object;
                FolderIcon folderIcon = (FolderIcon)object2;
                FolderExpandLayout folderExpandLayout = folderIcon.getExpandLayout();
                // A folder without an expand layout gets nothing applied or stored, yet the change
                // is still accepted.
                if (folderExpandLayout != null) {
                    folderExpandLayout.setCustomColor(n2);
                    Launcher launcher = workspace.launcher;
                    int n3 = (int)folderIcon.folder.info.id;
                    int[] nArray = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    // The color is saved per folder id, e.g. folder id 42 writes
                    // folder_expand_bg_color_42, and the older folder_bg_42 entry is then removed
                    // from folder_expand_pref.
                    PreferenceHelper.getInstance(launcher).putInt(n2, PreferenceHelper.getPrefsName(launcher), "folder_expand_bg_color_" + n3);
                    Launcher launcher2 = workspace.launcher;
                    ItemInfo itemInfo = folderIcon.info;
                    PreferenceHelper.getInstance(launcher2).remove("folder_expand_pref", "folder_bg_" + itemInfo.id);
                }
                return true;
            }
            case 0: 
        }
        boolean unusedFlag = LauncherSetting.sUnusedFlag;
        // For kind 0 the new value is a String index into the margin entries, e.g. "2" shows the
        // third entry; a non-numeric or out-of-range value throws.
        String[] entries = ((LauncherSetting)object3).getResources().getStringArray(R.array.pref_desktop_margin_entries);
        ((IconListPreference)object2).setSummary(entries[Integer.parseInt((String)object)]);
        Launcher.settingsChanged = true;
        return true;
    }
}
