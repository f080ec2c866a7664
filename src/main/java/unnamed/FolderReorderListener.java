package unnamed;

import android.content.Context;

import com.android.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Launcher;

import java.util.HashSet;
import java.util.Set;

/**
 * Two callbacks of an open folder. As the alarm armed when a dragged item leaves the folder, it
 * closes the folder. As the listener of the folder's menu, the add entry (id 0) opens the app
 * picker for the folder, the background entry (id 2) opens the folder colour picker (a prime
 * feature, as in the settings), and the sort entry (id 1) switches the folder to alphabetical
 * order, sorts its apps and closes it so that it opens sorted.
 */
public final class FolderReorderListener implements AlarmListener, DropDownItemCallback {
    public final Folder folder;

    public FolderReorderListener(Folder folder) {
        this.folder = folder;
    }

    @Override
    public final void onAlarm() {
        Launcher.getLauncher(this.folder.getContext()).closeFolder();
    }

    @Override
    public final void onResult(DropDownMenuItem item) {
        if (item.id == 0 && this.folder.info != null) {
            Launcher.getLauncher(this.folder.getContext()).showAddAppsToFolder(this.folder.info);
            return;
        }
        if (item.id == 2) {
            Launcher launcher = Launcher.getLauncher(this.folder.getContext());
            if (LauncherUtils.checkPremiumAndPrompt(launcher)) {
                ColorPickerPreference colorPreference = new ColorPickerPreference(launcher);
                colorPreference.setKey(ThemePrefs.PREF_FOLDER_BACKGROUND_COLOR);
                colorPreference.d(ThemePrefs.getFolderBackgroundColor(launcher));
                colorPreference.f();
                colorPreference.setOnPreferenceChangeListener(new PreferenceChangeHandler5(3, new FolderViewHolder(this.folder)));
            }
            return;
        }
        if (item.id != 1 || this.folder.info == null) {
            return;
        }
        Context context = this.folder.getContext();
        Set<String> sorted = new HashSet<>(ThemePrefs.getSortFolderSet(context));
        sorted.add(Long.toString(this.folder.info.id));
        ThemePrefs.setSortFolderSet(context, sorted);
        this.folder.info.listeners.remove(this.folder);
        this.folder.bind(this.folder.info, null);
        Launcher.getLauncher(context).closeFolder();
    }
}
