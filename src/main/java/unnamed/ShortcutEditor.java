/*
 * Builds and backs a dialog for editing an app's or folder's label and icon, and resets a stored
 * icon type in the launcher database. showEditDialog fills the dialog from the item and from
 * editor state (checked, pendingLabel, hasCustomIcon, customIcon) and passes button clicks,
 * checkbox changes, icon clicks and dismissal to handler objects built with this editor.
 * setCustomIcon later swaps the shown icon and remembers it. showEditDialog must run first, since
 * setCustomIcon and applyIconType read the item and iconView it assigns.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrovan.editlib.ChangeIconPreference;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;

public final class ShortcutEditor {
    /**
     * Checkbox state applied each time the dialog is built.
     */
    public boolean checked;
    public String customLabel;
    /**
     * Label shown with customIcon; when null, the item's own title and icon are shown even if a
     * custom icon is set.
     */
    public String pendingLabel;
    /**
     * Label text captured when the dialog is built, before any user edit.
     */
    public String editedTitle;
    public boolean isEnabled;
    public boolean isPinned;
    /**
     * Set only by setCustomIcon here; with a non-recycled customIcon it lets an app show
     * pendingLabel and the custom icon.
     */
    public boolean hasCustomIcon;
    public Bitmap customIcon;

    public AlertDialog2 dialog;
    public ItemInfo item;
    public LauncherIconCache iconProvider;
    public Launcher launcher;
    public View dialogView;
    public ImageView iconView;
    public boolean isDirty;

    /**
     * Builds the edit dialog for an AppInfo or FolderInfo item. A folder without a
     * bitmap falls back to customIcon. If that is missing or recycled, no dialog is built.
     */
    public final void showEditDialog(ItemInfo item, Bitmap bitmap) {
        boolean isFolder = item instanceof FolderInfo;
        // Runs before item is assigned, so an early return leaves the previous item and dialog in
        // place.
        if (isFolder && bitmap == null) {
            if (customIcon == null || customIcon.isRecycled()) {
                return;
            }
            bitmap = customIcon;
        }

        this.item = item;
        // Dark dialog style when night mode is on, the light style otherwise.
        AlertDialogBuilder builder = new AlertDialogBuilder(
                launcher,
                ThemePrefs.isNightModeEnabled(launcher) ? R.style.LibPref_MD_Dialog_Dark : R.style.LibPref_MD_Dialog
        );

        builder.setTitle(R.string.quickmenu_edit_dialog_title);
        builder.setCustomView(R.layout.edit_info_view);

        // The int picks the handler's action; one class serves both buttons, each given this
        // editor.
        DialogClickHandler cancelClick = new DialogClickHandler(1, this);
        builder.setNegativeButton(R.string.cancel, cancelClick);

        DialogClickHandler confirmClick = new DialogClickHandler(2, this);
        builder.setPositiveButton(R.string.confirm, confirmClick);

        dialog = builder.build();
        // These lookups need the dialog built on the previous line.
        EditText categoryText = (EditText) dialog.findViewById(R.id.info_edit_text);
        CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkbox);

        // Hides the checkbox for a folder with a bitmap, an app whose intent names no component,
        // or an entryKind 1 item whose intent names one. Every folder that gets here has a bitmap
        // after the fallback above, so folders never show it.
        if ((isFolder && bitmap != null) ||
                (item instanceof AppInfo && ((AppInfo) item).intent.getComponent() == null) ||
                (this.item.entryKind == 1 && item.getIntent().getComponent() != null)) {
            checkBox.setVisibility(View.GONE);
        }

        // Set before the listener is attached, so restoring the saved state does not fire the
        // change handler.
        checkBox.setChecked(checked);

        CheckedChangeAction checkBoxChangeListener = new CheckedChangeAction(2, this);
        checkBox.setOnCheckedChangeListener(checkBoxChangeListener);

        iconView = (ImageView) dialog.findViewById(R.id.info_icon);
        // The icon click handler also gets the label field.
        ClickAction iconClickListener = new ClickAction(1, this, categoryText);
        iconView.setOnClickListener(iconClickListener);

        // For an AppInfo, a usable custom icon is shown only together with a
        // pendingLabel. Otherwise the item's own title and icon are used.
        if (item instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) item;
            if (hasCustomIcon && customIcon != null && !customIcon.isRecycled()) {
                if (pendingLabel != null) {
                    categoryText.setText(pendingLabel);
                    iconView.setImageBitmap(customIcon);
                } else {
                    categoryText.setText(appInfo.title);
                    iconView.setImageBitmap(appInfo.getIcon(iconProvider));
                }
            } else {
                categoryText.setText(appInfo.title);
                iconView.setImageBitmap(appInfo.getIcon(iconProvider));
            }
        } else if (item instanceof AppInfo) {
            AppInfo appInfo2 = (AppInfo) item;
            if (hasCustomIcon && customIcon != null && !customIcon.isRecycled()) {
                if (pendingLabel != null) {
                    categoryText.setText(pendingLabel);
                    iconView.setImageBitmap(customIcon);
                } else {
                    categoryText.setText(appInfo2.title);
                    iconView.setImageBitmap(appInfo2.icon);
                }
            } else {
                categoryText.setText(appInfo2.title);
                iconView.setImageBitmap(appInfo2.icon);
            }
        } else if (isFolder) {
            FolderInfo folderInfo = (FolderInfo) item;
            // A recycled bitmap is skipped and the icon view is left unchanged.
            if (bitmap != null && !bitmap.isRecycled()) {
                iconView.setImageBitmap(bitmap);
            }
            categoryText.setText(folderInfo.title);
        }

        DialogListener dismissListener = new DialogListener(0, this);
        builder.params.dismissListener = dismissListener;

        editedTitle = categoryText.getText().toString();

        BaseChip chipView = builder.chip;
        if (chipView != null) {
            // Inset is 20 dp in pixels at the system density: density 2.0 gives 40 px, density
            // 2.75 gives 55.
            float density = Resources.getSystem().getDisplayMetrics().density;
            chipView.setInset((int) (20.0f * density));
        }
    }

    /**
     * Ignores null and items that are neither app nor folder; otherwise shows the bitmap at once
     * and remembers it, so a rebuilt dialog can show it with pendingLabel for an app or as a
     * folder's fallback icon.
     */
    public final void setCustomIcon(Bitmap bitmap) {
        if (bitmap != null && (item instanceof AppInfo || item instanceof FolderInfo)) {
            iconView.setImageBitmap(bitmap);
            hasCustomIcon = true;
            customIcon = bitmap;
        }
    }

    /**
     * Writes iconType 0 for an AppInfo or FolderInfo item; for an app it also removes the
     * ChangeIconPreference entry keyed by its component's package and class, using empty strings
     * when the intent names no component. Other item types get no database write, yet every call
     * posts the delayed task.
     */
    public static void applyIconType(ShortcutEditor editor) {
        Integer iconType = 0;
        Launcher launcher = editor.launcher;
        ContentValues values = new ContentValues();

        ItemInfo item = editor.item;
        if (item instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) item;
            ComponentName componentName = appInfo.intent.getComponent();

            values.put("iconType", iconType);
            LauncherModel.updateItemInDatabase(launcher, values, editor.item);

            String packageName;
            String className;
            if (componentName != null) {
                packageName = componentName.getPackageName();
                className = componentName.getClassName();
            } else {
                packageName = "";
                className = "";
            }

            ChangeIconPreference.getInstance(launcher).removeValue(packageName, className);
        } else if (item instanceof FolderInfo) {
            values.put("iconType", iconType);
            LauncherModel.updateItemInDatabase(launcher, values, editor.item);
        }

        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the task runs 200 ms later.
        new Handler().postDelayed(new DelayedKillTask(0), 200);
    }
}
