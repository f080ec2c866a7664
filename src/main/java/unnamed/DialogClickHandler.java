/*
 * Dispatches a dialog button click to one of several actions chosen by actionId, casting the
 * stored data object to the type each action expects. Action 0 opens the system
 * notification-listener settings and posts a follow-up step. Action 1 closes the shortcut editor,
 * and action 2 applies its title and icon changes. Action 3 applies a font choice, 4 closes the
 * image selector, and 5 and the default start a wallpaper task whose mode comes from the clicked
 * index. The editor path reads the edited title and icon from the dialog. It writes them to the
 * launcher database, the icon provider, matching workspace views and the search index, then clears
 * the editor state before dismissing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallery.imageselector.ImageSelectorActivity;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.FastBitmapDrawable;
import com.jallevia.launcher.FolderIcon;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.setting.sub.FontListPreference;

import java.util.ArrayList;

/**
 * A generic listener for dialog button click events.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    /**
     * Selects which dialog action is run on click.
     */
    public final int actionId;
    /**
     * Its type depends on actionId: 0 ClickActionListener, 1 and 2 ShortcutEditor, 3
     * FontListPreference, 4 ImageSelectorActivity, 5 ClickActionListener3, and any other value
     * WallpaperSetActivity.
     */
    public final Object data;

    /**
     * @param actionId the dialog action to run
     * @param data the object the action works on
     */
    public DialogClickHandler(int actionId, Object data) {
        this.actionId = actionId;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        Object obj = data;
        switch (actionId) {
            case 0:
                ClickActionListener listener = (ClickActionListener) obj;
                BadgeAppAdapter adapter = (BadgeAppAdapter) listener.actionTarget;
                Activity activity = (Activity) adapter.context;
                try {
                    // Request code 1234 is what the activity's result callback will receive. If
                    // the settings screen fails to start, the exception is only printed, and the
                    // follow-up step is posted either way.
                    activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), 1234);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A new Handler posts to the current thread's looper, so the follow-up runs after
                // this click returns rather than inline.
                new Handler().post(new AnimationEndAction(4, this));
                return;
            case 1:
                ((ShortcutEditor) obj).dialog.dismiss();
                return;
            case 2:
                ShortcutEditor editor = (ShortcutEditor) obj;
                View view = editor.dialogView;
                Launcher launcher = editor.launcher;
                // The typed title is read back from the dialog's edit field. isDirty becomes true
                // only when it differs from the editedTitle the editor kept.
                String title = ((TextView) editor.dialog.findViewById(R.id.info_edit_text)).getText().toString();
                boolean equals = editor.editedTitle.equals(title);
                editor.isDirty = !equals;
                ItemInfo itemInfo = editor.item;
                // Items split three ways. AppInfo takes the else branch. FolderInfo is updated
                // only when renamed or given a custom icon. Any other item type goes straight to
                // the shared clean-up.
                if (!(itemInfo instanceof AppInfo)) {
                    if (itemInfo instanceof FolderInfo && (!equals || editor.hasCustomIcon)) {
                        if (editor.hasCustomIcon) {
                            // The preview gets a mutable ARGB_8888 copy of the icon view's bitmap
                            // and 10 px padding on each side.
                            Bitmap previewBitmap = ((BitmapDrawable) editor.iconView.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                            ImageView imageView = (ImageView) view.findViewById(R.id.preview_background);
                            imageView.setPadding(10, 10, 10, 10);
                            imageView.setImageBitmap(previewBitmap);
                        }
                        if (editor.isDirty) {
                            editor.item.title = title;
                            FolderIcon folderIcon = (FolderIcon) view;
                            folderIcon.updateTitle(title);
                            folderIcon.folder.folderName.setText(title);
                        }
                        // Only changed fields go into the row update, so an untouched title keeps
                        // its stored value.
                        ContentValues folderValues = new ContentValues();
                        if (editor.isDirty) {
                            folderValues.put("title", title);
                        }
                        if (editor.hasCustomIcon) {
                            BitmapDrawable folderDrawable = (BitmapDrawable) editor.iconView.getDrawable();
                            if (folderDrawable != null) {
                                Bitmap folderBitmap = folderDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                                byte[] folderIconBytes = ItemInfo.flattenBitmap(folderBitmap);
                                // When the editor is unchecked and the bitmap flattens, the icon
                                // is stored inline with iconType 2 and the folder is marked
                                // expanded. Otherwise iconType 0 is written without icon bytes and
                                // expanded is cleared.
                                if (!editor.checked && folderIconBytes != null) {
                                    folderValues.put("iconType", 2);
                                    folderValues.put("icon", folderIconBytes);
                                    FolderInfo folderInfo = (FolderInfo) editor.item;
                                    folderInfo.expanded = true;
                                    folderInfo.icon = folderBitmap;
                                } else {
                                    folderValues.put("iconType", 0);
                                    ((FolderInfo) editor.item).expanded = false;
                                }
                            }
                        }
                        // The row is updated even when folderValues stayed empty, for example a
                        // custom icon whose drawable was null with an unchanged title.
                        LauncherModel.updateItemInDatabase(launcher, folderValues, editor.item);
                    }
                } else {
                    ItemInfo editedItem = editor.item;
                    // Labelled block: if the icon view's bitmap is null, execution breaks out
                    // here. That skips every database and view update below but still runs the
                    // checked search-index step after the block.
                    update:
                    {
                        // Nothing is written unless the title changed, a custom icon was chosen or
                        // the checked flag is set.
                        if (editedItem != null && (editor.isDirty || editor.hasCustomIcon || editor.checked)) {
                            Bitmap bitmap;
                            if (editedItem instanceof AppInfo) {
                                // Without a custom icon or the checked flag, bitmap stays null,
                                // and the later steps refresh only the title.
                                if (!editor.hasCustomIcon && !editor.checked) {
                                    bitmap = null;
                                } else {
                                    AppInfo appInfo = (AppInfo) editedItem;
                                    Bitmap drawableBitmap = ((BitmapDrawable) editor.iconView.getDrawable()).getBitmap();
                                    if (drawableBitmap == null) {
                                        break update;
                                    }
                                    bitmap = drawableBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                    appInfo.icon = bitmap;
                                }
                                // Only a BubbleTextView host gets its title, preference and
                                // database rows updated here. Other hosts go on to the icon
                                // provider refresh.
                                if (view != null && view instanceof BubbleTextView) {
                                    ItemInfo shortcutItem = editor.item;
                                    shortcutItem.title = title;
                                    BubbleTextView bubbleTextView = (BubbleTextView) view;
                                    bubbleTextView.applyFromApp((AppInfo) shortcutItem);
                                    // The preference is keyed by the package from the item's
                                    // intent and the item's class name.
                                    String packageName = ItemInfo.packageNameOf(((AppInfo) editor.item).intent);
                                    String className = ((AppInfo) editor.item).getClassName();
                                    boolean saved = ChangeIconPreference.getInstance(launcher).setValue(launcher, packageName, className, title);
                                    // When package and class are both empty, the item still counts
                                    // as saved if its intent URI uses this app's package as scheme
                                    // or host, or uses the tel scheme, as a tel: shortcut would.
                                    if (packageName.equals("") && className.equals("")) {
                                        Uri uri = editor.item.getIntent().getData();
                                        if (uri != null) {
                                            String scheme = uri.getScheme();
                                            String host = uri.getHost();
                                            if (TextUtils.equals(scheme, launcher.getPackageName()) || TextUtils.equals(host, launcher.getPackageName()) || TextUtils.equals(scheme, "tel")) {
                                                saved = true;
                                            }
                                        }
                                    }
                                    ContentValues contentValues = new ContentValues();
                                    // The title is written when the preference save succeeded and
                                    // the title changed, or always when checked is set.
                                    if ((saved && editor.isDirty) || editor.checked) {
                                        contentValues.put("title", title);
                                    }
                                    if ((saved && editor.hasCustomIcon) || editor.checked) {
                                        BitmapDrawable bitmapDrawable = (BitmapDrawable) editor.iconView.getDrawable();
                                        if (bitmapDrawable != null) {
                                            Bitmap copy = bitmapDrawable.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                                            // With checked set, the bitmap is also saved through
                                            // ChangeIconPreference under the package and class,
                                            // and the rows get iconType 0 instead of inline bytes.
                                            if (editor.checked) {
                                                ChangeIconPreference.saveBmp(copy, packageName, className);
                                            }
                                            byte[] iconBytes = ItemInfo.flattenBitmap(copy);
                                            // Inline icon bytes with iconType 1 are written only
                                            // when unchecked and flattening succeeded. Otherwise
                                            // iconType 0 is pushed to every workspace view that
                                            // shares this intent.
                                            if (!editor.checked && iconBytes != null) {
                                                contentValues.put("iconType", 1);
                                                contentValues.put("icon", iconBytes);
                                            } else {
                                                contentValues.put("iconType", 0);
                                                Workspace workspace = launcher.workspace;
                                                if (workspace != null) {
                                                    ArrayList views = workspace.findViewsForIntent(editor.item.getIntent());
                                                    for (int index = 0; index < views.size(); index++) {
                                                        try {
                                                            // A view whose tag is not an AppInfo throws here and
                                                            // is skipped, so the remaining views are still
                                                            // updated.
                                                            LauncherModel.updateItemInDatabase(launcher, contentValues, (AppInfo) ((View) views.get(index)).getTag());
                                                        } catch (Exception ignored) {
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // The edited item itself is updated after the views that share
                                    // its intent.
                                    LauncherModel.updateItemInDatabase(launcher, contentValues, editor.item);
                                    // Any badge on the host view is removed after the edit.
                                    if (bubbleTextView.badgeInfo != null) {
                                        bubbleTextView.applyBadge(null, false);
                                    }
                                }
                            } else if (editedItem instanceof AppInfo) {
                                if (!editor.hasCustomIcon && !editor.checked) {
                                    bitmap = null;
                                } else {
                                    Bitmap drawableBitmap = ((BitmapDrawable) editor.iconView.getDrawable()).getBitmap();
                                    if (drawableBitmap == null) {
                                        break update;
                                    }
                                    bitmap = drawableBitmap.copy(Bitmap.Config.ARGB_8888, true);
                                }
                                // For AppInfo the title goes only through ChangeIconPreference.
                                // An empty package and class never count as saved.
                                String packageName = ((AppInfo) editor.item).componentName.getPackageName();
                                String className = ((AppInfo) editor.item).componentName.getClassName();
                                boolean value = ChangeIconPreference.getInstance(launcher).setValue(launcher, packageName, className, title);
                                if (packageName.equals("") && className.equals("")) {
                                    value = false;
                                }
                                ContentValues contentValues2 = new ContentValues();
                                if ((value && editor.hasCustomIcon) || editor.checked) {
                                    BitmapDrawable bitmapDrawable2 = (BitmapDrawable) editor.iconView.getDrawable();
                                    if (bitmapDrawable2 != null) {
                                        ChangeIconPreference.saveBmp(bitmapDrawable2.getBitmap().copy(Bitmap.Config.ARGB_8888, true), packageName, className);
                                        contentValues2.put("iconType", 0);
                                        Workspace workspace = launcher.workspace;
                                        if (workspace != null) {
                                            ArrayList views = workspace.findViewsForIntent(editor.item.getIntent());
                                            for (int index = 0; index < views.size(); index++) {
                                                try {
                                                    LauncherModel.updateItemInDatabase(launcher, contentValues2, (AppInfo) ((View) views.get(index)).getTag());
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                bitmap = null;
                            }
                            // The component from the item's intent, paired with the current user's
                            // handle, keys the icon cache entry.
                            ComponentName component = editor.item.getIntent().getComponent();
                            // The icon provider and workspace views refresh for any AppInfo.
                            if (editor.item instanceof AppInfo) {
                                // The cache entry receives the new title and the bitmap, which is
                                // null when only the title changed.
                                editor.iconProvider.updateCachedEntry(new IconCacheKey(component, UserHandleCompat.myUserHandle()), bitmap, title);
                                Workspace workspace = launcher.workspace;
                                if (workspace != null) {
                                    ArrayList views = workspace.findViewsForIntent(editor.item.getIntent());
                                    for (int index = 0; index < views.size(); index++) {
                                        if (views.get(index) != null && (views.get(index) instanceof BubbleTextView)) {
                                            BubbleTextView itemView = (BubbleTextView) views.get(index);
                                            AppInfo tag = (AppInfo) itemView.getTag();
                                            if (tag != null) {
                                                // Views get a new icon only when a bitmap was
                                                // produced, but their label is always replaced.
                                                if (bitmap != null) {
                                                    DisplaySettings displaySettings = (DisplaySettings) LauncherAppState.getInstance(itemView.getContext()).profile.displaySettings;
                                                    FastBitmapDrawable drawable = LauncherUtilities.createScaledFastDrawable(itemView.getContext(), bitmap, 1);
                                                    // Container -101 selects icon size variant 1, and
                                                    // every other container selects variant 3.
                                                    itemView.setIcon(LauncherUtilities.getScaledIconSize(itemView.getContext(), tag.container == -101L ? 1 : 3), drawable);
                                                    itemView.setDrawablePadding(displaySettings);
                                                    tag.icon = bitmap;
                                                }
                                                // The title is ellipsized with limit 80, using a
                                                // fresh default Paint, before it is shown.
                                                itemView.setText(itemView.ellipsizeText(title, 80, new Paint(), true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Only a checked edit also updates the icon in the all-apps list and
                            // refreshes that list.
                            if (editor.checked) {
                                launcher.allAppsContainer.updateAppIcon(component, bitmap, title);
                                launcher.refreshAllApps();
                            }
                        }
                    }
                    // This runs even when the block above broke out early, so any checked AppInfo
                    // edit reaches the search index.
                    if (editor.checked) {
                        ItemInfo checkedItem = editor.item;
                        String searchPackage = checkedItem instanceof AppInfo ? ItemInfo.packageNameOf(((AppInfo) checkedItem).intent) : null;
                        // The package's entries are removed before new ones are added. One entry
                        // is added per token of the title's pinyin form, each carrying the full
                        // pinyin string.
                        SearchIndex.getInstance(launcher).removePackage(searchPackage);
                        String pinyin = PinyinHelper.getInstance().toPinyin(title).trim();
                        ArrayList tokens = ComposeContent.splitTokens(pinyin);
                        for (int index = 0; index < tokens.size(); index++) {
                            SearchIndex.getInstance(launcher).addEntry(title, searchPackage, (String) tokens.get(index), pinyin);
                        }
                    }
                }
                // For any item type, a custom icon sets the folder preview style preference to
                // "line".
                if (editor.hasCustomIcon) {
                    int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    PreferenceHelper.getInstance(launcher).putString(PreferenceHelper.getPrefsName(launcher), "pref_key_folder_preview_style", "line");
                }
                // Every path through action 2, including the early break, clears the checked flag,
                // the launcher's editor reference and that editor's icon before the dialog closes.
                editor.checked = false;
                ShortcutEditor shortcutEditor = launcher.shortcutEditor;
                if (shortcutEditor != null) {
                    ImageView editorIconView = shortcutEditor.iconView;
                    if (editorIconView != null) {
                        editorIconView.setImageBitmap(null);
                    }
                    launcher.shortcutEditor = null;
                }
                dialog.dismiss();
                return;
            case 3:
                FontListPreference preference = (FontListPreference) obj;
                // The clicked index becomes the selection. The preference's own handler then runs
                // as if the positive button (-1, BUTTON_POSITIVE) had been pressed.
                preference.selectedIndex = i;
                preference.onClick(dialog, -1);
                dialog.dismiss();
                return;
            case 4:
                // Calling cancel rather than dismiss lets any cancel listener on the dialog run
                // before the activity finishes.
                dialog.cancel();
                ((ImageSelectorActivity) obj).finish();
                return;
            case 5:
                // Index 0 maps to mode 1, index 1 to mode 2 and any other index to mode 3. For
                // example, clicking the third item (i = 2) gives mode 3.
                int cropMode = 1;
                if (i != 0) {
                    if (i == 1) {
                        cropMode = 2;
                    } else {
                        cropMode = 3;
                    }
                }
                // The activity is reached through the listener's target and is passed as both of
                // the task's activity arguments.
                WallpaperSetActivity wallpaperCropperActivity = (WallpaperSetActivity) ((ClickActionListener3) obj).target;
                // The thread-pool executor lets the task run in parallel with other AsyncTasks
                // instead of queuing on the default serial executor.
                new WallpaperSetTask(wallpaperCropperActivity, wallpaperCropperActivity, cropMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
            default:
                // Uses the same index-to-mode mapping as action 5, but here the activity is the
                // data object itself.
                int setMode = 1;
                if (i != 0) {
                    if (i == 1) {
                        setMode = 2;
                    } else {
                        setMode = 3;
                    }
                }
                new WallpaperSetTask((WallpaperSetActivity) obj, (WallpaperSetActivity) obj, setMode).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return;
        }
    }
}
