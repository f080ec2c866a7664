/*
 * Shows a dialog for choosing what swipe up and swipe down do on a dock item or folder.
 * showGesturesDialog inflates the view and loads the item's saved choices from the
 * pref_dock_app_up_and_down string. It then fills the two spinner buttons with labels through
 * setUpLabel and setDownLabel, which call getActionLabel. Click and button handlers receive this
 * object, so the index, action and intent URI fields are the state they share. keepState lets a
 * reopened dialog show those fields instead of reloading prefs.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

import java.net.URISyntaxException;

public final class DockGestureDialog {
    public ItemInfo dockItem;
    public int downActionIndex;
    /**
     * One-shot flag: when true, the next show keeps the current fields, and that show clears it.
     */
    public boolean keepState;
    public Launcher launcher;
    public LayoutInflater inflater;
    public AlertDialog2 dialog;
    public ArrayAdapter actionAdapter;
    public String downAction;
    public String downIntentUri;
    public String upAction;
    public int upActionIndex;
    public String upIntentUri;
    public Button upSpinner;
    public Button downSpinner;

    /**
     * Index 6 uses the third ';' part of the action, so "a;b;Mail" gives "Mail". Index 7 uses the
     * shortcut_extra_name extra of the parsed intent URI. Other indexes, and 6 or 7 without that
     * data, use the adapter entry.
     */
    public final CharSequence getActionLabel(int actionIndex, boolean isUpAction) {
        String action = isUpAction ? upAction : downAction;
        String intentUri = isUpAction ? upIntentUri : downIntentUri;
        CharSequence label = null;

        if (actionIndex == 6) {
            String[] parts = action != null ? action.split(";") : null;
            if (parts != null && parts.length > 2) {
                label = parts[2];
            } else {
                label = (CharSequence) actionAdapter.getItem(actionIndex);
            }
        } else if (actionIndex == 7) {
            try {
                Intent intent = Intent.parseUri(intentUri, 0);
                label = intent.getStringExtra("shortcut_extra_name");
                if (label == null) {
                    label = (CharSequence) actionAdapter.getItem(actionIndex);
                }
            } catch (URISyntaxException e) {
                // If that index is out of the adapter's range, the exception is swallowed and null
                // is returned.
                try {
                    label = (CharSequence) actionAdapter.getItem(actionIndex);
                } catch (IndexOutOfBoundsException ex) {
                }
            }
        } else {
            label = (CharSequence) actionAdapter.getItem(actionIndex);
        }
        return label;
    }

    public final void setDownLabel(int actionIndex) {
        // Both label setters do nothing until showGesturesDialog has built the adapter.
        if (actionAdapter != null) {
            CharSequence label = getActionLabel(actionIndex, false);
            // Unlike setUpLabel, this sets a null label as it is.
            downSpinner.setText(label);
        }
    }

    public final void setUpLabel(int actionIndex) {
        if (actionAdapter != null) {
            CharSequence label = getActionLabel(actionIndex, true);
            if (label != null) {
                upSpinner.setText(label);
            } else {
                setUpLabel(0);
            }
        }
    }

    public final void showGesturesDialog() {
        ItemInfo itemInfo = dockItem;
        LayoutInflater inflater = this.inflater;
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dialog_guestures_dock, null);
        TextView upText = view.findViewById(R.id.dockSwipeUpText);
        TextView downText = view.findViewById(R.id.dockSwipeDownText);
        Launcher launcher = this.launcher;
        // Night mode swaps both arrows to the light drawables; otherwise the layout's own icons
        // stay.
        if (ThemePrefs.isNightModeEnabled(launcher)) {
            Drawable swipeUp = launcher.getResources().getDrawable(R.drawable.destop_guest_ic_swipeup_light);
            Drawable swipeDown = launcher.getResources().getDrawable(R.drawable.destop_guest_ic_swipedown_light);
            downText.setCompoundDrawablesWithIntrinsicBounds(null, swipeDown, null, null);
            upText.setCompoundDrawablesWithIntrinsicBounds(null, swipeUp, null, null);
        }
        AlertDialogBuilder builder = LauncherUtilities.createMaterialDialog(launcher);
        builder.setView(view);
        // A null or empty title falls back to the default folder or dock title.
        if (itemInfo instanceof FolderInfo) {
            FolderInfo folderInfo = (FolderInfo) itemInfo;
            if (folderInfo.title == null || folderInfo.title.equals("")) {
                builder.setTitle(R.string.folder_gestures);
            } else {
                builder.setTitleText(folderInfo.title);
            }
        } else {
            ItemInfo shortcutInfo = itemInfo;
            if (shortcutInfo.title == null || shortcutInfo.title.equals("")) {
                builder.setTitle(R.string.dock_gestures);
            } else {
                builder.setTitleText(itemInfo.title);
            }
        }
        upSpinner = (Button) view.findViewById(R.id.dockSwipeUpSpinner);
        downSpinner = (Button) view.findViewById(R.id.dockSwipeDownSpinner);
        actionAdapter = ArrayAdapter.createFromResource(launcher, R.array.pref_guesture_action_entries, android.R.layout.simple_spinner_item);
        String savedGestures = PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_dock_app_up_and_down", null);
        // Saved entries come in groups of five: item key, direction, action index, action, intent URI.
        String[] split = savedGestures != null ? savedGestures.split("::") : null;
        // On a fresh open, both directions reset to index 0, the "null_string" action and an
        // intent for Launcher. Saved entries then overwrite them.
        if (!keepState) {
            upActionIndex = 0;
            downActionIndex = 0;
            upAction = "null_string";
            downAction = "null_string";
            upIntentUri = new Intent(launcher, Launcher.class).toURI();
            downIntentUri = new Intent(launcher, Launcher.class).toURI();
            if (split != null) {
                StringBuilder sb = new StringBuilder();
                // Saved entries are matched against the item id turned into a string.
                String key = StringUtils2.concat(itemInfo.id, "", sb);
                // Default labels are set first, so a direction with no saved entry still shows
                // entry 0.
                setUpLabel(0);
                setDownLabel(0);
                int i4 = 0;
                while (i4 < split.length) {
                    if (split[i4].equals(key)) {
                        // An index that can't be parsed becomes 0.
                        int parsedId = LauncherHelper.parseGestureId(split[i4 + 2]);
                        if (parsedId == -1) {
                            parsedId = 0;
                        }
                        // Direction "3" is swipe up and "4" is swipe down. For example,
                        // "12::3::5::act::uri" for item 12 sets upActionIndex 5, upAction "act"
                        // and upIntentUri "uri".
                        if (split[i4 + 1].equals(String.valueOf(3))) {
                            upActionIndex = parsedId;
                            upAction = split[i4 + 3];
                            upIntentUri = split[i4 + 4];
                            setUpLabel(parsedId);
                        } else if (split[i4 + 1].equals(String.valueOf(4))) {
                            downActionIndex = parsedId;
                            downAction = split[i4 + 3];
                            downIntentUri = split[i4 + 4];
                            setDownLabel(parsedId);
                        }
                    }
                    // Stepping by five requires every matching key to be followed by four more
                    // fields.
                    i4 += 5;
                }
            } else {
                setUpLabel(0);
                setDownLabel(0);
            }
        } else {
            setUpLabel(upActionIndex);
            setDownLabel(downActionIndex);
        }
        // Cleared here, so only the first show after keepState is set keeps the in-memory state.
        keepState = false;
        upSpinner.setOnClickListener(new ClickHandler3(9, this));
        downSpinner.setOnClickListener(new ClickDispatcher2(8, this));
        builder.setNegativeButton(R.string.cancel, new DialogClickListener(2, this));
        // The save listener gets the split array, which is null when nothing was saved.
        builder.setPositiveButton(R.string.confirm, new DockAppSaveListener(this, split));
        dialog = builder.create();
        dialog.show();
    }
}
