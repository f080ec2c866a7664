/*
 * Finishes removing a launcher item when its popup closes, but only if slot 0 of the boolean array
 * given at construction is true. For a deep-shortcut app it first asks ShortcutPinner to re-pin
 * shortcuts without this one, unless the shortcut is still waiting in InstallShortcutReceiver. A
 * private folder that still lists apps is put back in view and a notice dialog is shown. Otherwise
 * the view leaves its cell layout, the item tracker and, for dock cells, the hotseat, whose icon
 * count is saved. Folder membership, the database row and the model entry are then dropped.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.MutableInt;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.model.x.launcher.R;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.EditModePagedView;
import com.jallevia.launcher.Folder;
import com.jallevia.launcher.InstallShortcutReceiver;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.widget.HotseatCellLayout;

import java.util.ArrayList;
import java.util.HashMap;

public final class RemoveShortcutOnDismiss implements PopupWindow.OnDismissListener {
    /**
     * Only slot 0 is read; the array is stored by reference, so a value written after construction
     * still decides whether onDismiss removes anything.
     */
    public final boolean[] dismissed;
    public final ItemInfo info;
    public final View anchorView;
    /**
     * The on-screen view for the item; it is taken out of its cell layout, or made visible again
     * when a private folder has to stay.
     */
    public final View removedView;
    /**
     * Its owner is tested for a Folder so that a removed app is also taken out of that folder's
     * app list.
     */
    public final ItemContainer container;
    public final LauncherActionHandler launcherHolder;

    public RemoveShortcutOnDismiss(LauncherActionHandler launcherActionHandler, boolean[] zArr, ItemInfo itemInfo, View view, View view2, ItemContainer itemContainer) {
        this.dismissed = zArr;
        this.info = itemInfo;
        this.anchorView = view;
        this.removedView = view2;
        this.container = itemContainer;
        this.launcherHolder = launcherActionHandler;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        boolean checkPrivateFoldersRemove = false;
        if (dismissed[0]) {
            ItemInfo itemInfo = info;
            if (itemInfo instanceof AppInfo) {
                AppInfo appInfo = (AppInfo) itemInfo;
                Intent intent = appInfo.intent;
                // The deep-shortcut test is a substring match on the intent's string form, so
                // ordinary app intents skip this block.
                if (intent != null && intent.toString().contains("com.model.x.launcher.DEEP_SHORTCUT")) {
                    HashMap<FolderIconDrawable, MutableInt> map = new HashMap<>();
                    Intent shortcutIntent = appInfo.getIntent();
                    UserHandle userHandle = appInfo.user.handle;
                    String stringExtra = shortcutIntent.getStringExtra("shortcut_id");
                    String str = shortcutIntent.getPackage();
                    // The shortcut is keyed by its package plus the shortcut_id extra, together
                    // with the user handle, in the FolderIconDrawable below.
                    ComponentName componentName = new ComponentName(str, stringExtra);
                    UserHandleCompat userHandleCompat = UserHandleCompat.fromUser(userHandle);
                    FolderIconDrawable folderIconDrawable = new FolderIconDrawable(componentName, userHandleCompat, 1);
                    MutableInt mutableInt = map.get(folderIconDrawable);
                    if (mutableInt == null || --mutableInt.value == 0) {
                        Context context = anchorView.getContext();
                        // A shortcut still queued for installation is left alone; for any other,
                        // the pinner is asked to pin shortcuts except this key.
                        if (!InstallShortcutReceiver.getPendingShortcuts(context).contains(folderIconDrawable)) {
                            ShortcutPinner.getInstance(context).pinShortcutsExcept(folderIconDrawable);
                        }
                    }
                }
            }
            Workspace workspace = (Workspace) launcherHolder.workspace;
            ItemInfo itemInfo2 = info;
            if (itemInfo2 instanceof FolderInfo) {
                long i2 = itemInfo2.container;
                // Only a folder whose container id is -4 goes through the private-folder check;
                // every other item skips it.
                checkPrivateFoldersRemove = i2 == -4;
            }
            View view = removedView;
            if (checkPrivateFoldersRemove) {
                String privateApps = ThemePrefs.getPrivateFolderApps(workspace.launcher);
                if (!TextUtils.isEmpty(privateApps)) {
                    ArrayList arrayList;
                    try {
                        // Gson parses the stored list; malformed JSON is caught and gives null,
                        // which is treated like an empty list so removal goes ahead.
                        arrayList = (ArrayList) new Gson().fromJson(privateApps, new PrivateAppsListType().getType());
                    } catch (Exception e) {
                        arrayList = null;
                    }
                    // A private folder that still holds apps is kept; tell the user instead
                    if (arrayList != null && arrayList.size() > 0) {
                        Launcher launcher = workspace.launcher;
                        int i3 = EditModePagedView.DEFAULT_VALUE;
                        AlertDialogBuilder materialDialog = LauncherUtilities.createMaterialDialog(launcher);
                        materialDialog.setTitle(R.string.notice);
                        materialDialog.setMessage(R.string.private_folder_unremove_dialog_msg);
                        materialDialog.setPositiveButton(R.string.got_it, null);
                        materialDialog.show();
                        // Making the view visible keeps the folder on screen, and returning here
                        // skips every removal step below.
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            }
            // When the view has no parent cell layout, the screen removal is skipped but the
            // tracker, folder and model steps still run.
            CellLayout cellLayout = workspace.getParentCellLayout(view);
            if (cellLayout != null) {
                cellLayout.removeView(view);
                workspace.removeFromScreen(view, workspace.getScreenId(cellLayout));
            }
            if (view instanceof LauncherItemView) {
                workspace.itemTracker.remove((LauncherItemView) view);
            }
            if (cellLayout instanceof HotseatCellLayout) {
                // Layout is switched off while the hotseat is refreshed and its count saved, and
                // switched back on only after updateHotseat has run.
                workspace.layoutEnabled = false;
                workspace.refreshHotseat();
                long j = workspace.launcher.hotseat.getCurLayout().layoutId;
                // A vertical hotseat stores its Y count unless the device profile transposes the
                // layout with orientation; otherwise the X count is stored under the current
                // layout id. Example: a vertical dock with no transposing saves getCountY().
                boolean z = workspace.verticalHotseat && !workspace.launcher.getDeviceProfile().transposeLayoutWithOrientation;
                ThemePrefs.setDockIconCount(workspace.getContext(), j, z ? workspace.hotseatLayout.getCountY() : workspace.hotseatLayout.getCountX());
                workspace.updateHotseat((HotseatCellLayout) cellLayout);
                workspace.layoutEnabled = true;
            }
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            // An app inside a folder is removed from the folder's list, the folder is told, and
            // its database row is deleted; the model removal after this block runs for every item.
            if ((info instanceof AppInfo) && (container.owner instanceof Folder)) {
                Folder folder = (Folder) container.owner;
                folder.info.apps.remove((AppInfo) info);
                folder.onRemove((AppInfo) info, false);
                LauncherModel.deleteItemFromDatabase(workspace.getContext(), (AppInfo) info);
            }
            LauncherModel.removeItem(workspace.launcher, info);
        }
    }
}
