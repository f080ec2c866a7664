/*
 * One preference-change listener class serving several settings screens. type selects the branch
 * and target holds the object that branch works on. The branches can store a drawer background
 * colour and refresh its preview, or map a swipe-up switch to a stored gesture code. Others gate a
 * change on a feature check, update folder colours and pick a readable label colour, set a flag on
 * a holder, or allow a change only when unlocked. Returning false tells the preference framework
 * not to save the new value.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.preference.Preference;
import android.view.View;

import com.jallevia.launcher.DrawerPrefActivity;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.sub.IconListPreference;

import java.util.Objects;

public final class PreferenceChangeHandler5 implements Preference.OnPreferenceChangeListener {
    /**
     * Picks the branch; target must be of the class that branch casts to, or a ClassCastException
     * follows.
     */
    public final int type;
    public final Object target;

    public PreferenceChangeHandler5(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.preference.Preference.OnPreferenceChangeListener
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        boolean allowed;
        switch (this.type) {
            case 0:
                DrawerPrefActivity drawerPrefActivity = ((DrawerBackgroundChangeListener) this.target).activity;
                int intValue = ((Integer) obj).intValue();
                int[] defaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                // The colour is saved to the launcher's preferences, then pushed into the preview
                // preference when that screen has created it.
                PreferenceHelper.getInstance(drawerPrefActivity).putInt(intValue, PreferenceHelper.getPrefsName(drawerPrefActivity), "pref_drawer_bg_color");
                IconListPreference iconListPreference = drawerPrefActivity.bgColorStylePreference;
                if (iconListPreference != null) {
                    iconListPreference.backgroundColor = Integer.valueOf(intValue);
                    iconListPreference.applyPreviewPadding();
                }
                return true;
            case 1:
                // Switch on stores gesture code "4" and off stores "11".
                ThemePrefs.setStringPreference((DrawerPrefActivity) this.target, "pref_guesture_swipe_up", ((Boolean) obj).booleanValue() ? "4" : "11");
                return true;
            case 2:
                // The change is accepted only when the feature check passes for the fragment's
                // activity.
                if (LauncherUtils.isFeatureAllowed(((LauncherPrefFragment) this.target).getActivity())) {
                    boolean settingFlag = LauncherSetting.sUnusedFlag;
                    allowed = true;
                } else {
                    allowed = false;
                }
                return allowed;
            case 3:
                View view = ((FolderViewHolder) this.target).view;
                // Nothing is written when the colour is unchanged, but the branch still returns
                // true.
                if (ThemePrefs.getFolderBackgroundColor(view.getContext()) != ((Integer) obj).intValue()) {
                    int intValue2 = ((Integer) obj).intValue();
                    ThemePrefs.setFolderBackgroundColor(view.getContext(), Integer.valueOf(intValue2));
                    // The folder and its preview background always get the same colour.
                    ThemePrefs.setFolderPreviewBackgroundColor(view.getContext(), Integer.valueOf(intValue2));
                    if (view instanceof Folder) {
                        ((Folder) view).setFolderBackgroud(intValue2);
                    }
                    // Outside the "New style" folder style, the label colour is chosen for
                    // contrast. The background is made opaque, then white is used if it contrasts
                    // more than black, otherwise black; e.g. a dark navy background gives white
                    // labels.
                    if (!"New style".equals(Folder.folderStyle)) {
                        int m = ContrastUtils.withAlpha(Integer.valueOf(intValue2), 255);
                        if (((float) ContrastUtils.calculateContrast(Color.WHITE, m)) > ((float) ContrastUtils.calculateContrast(Color.BLACK, m))) {
                            ThemePrefs.setFolderIconLabelColor(view.getContext(), Color.WHITE);
                        } else {
                            ThemePrefs.setFolderIconLabelColor(view.getContext(), Color.BLACK);
                        }
                        Objects.toString(obj);
                    }
                }
                return true;
            case 4:
                ((ValueHolder) this.target).flag = (Boolean) obj;
                return true;
            default:
                // Default branch: target must be an Activity. The change is accepted when
                // unlocked; otherwise requestUnlock runs and the change is accepted only if it
                // returns false.
                Context context = (Context) this.target;
                boolean launcherFlag = LauncherSetting.sUnusedFlag;
                return LauncherUtils.isFeatureUnlocked(context) || !ActivityUtils.requestUnlock((Activity) context);
        }
    }
}
