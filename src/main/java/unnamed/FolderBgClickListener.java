/*
 * The picked bean is stored as Gson JSON under a key built from the folder's id, so each folder
 * keeps its own background. A live expand layout gets the bean directly, and then the dialog is
 * dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.google.gson.Gson;
import com.jallevia.launcher.FolderExpandLayout;
import com.jallevia.launcher.FolderIcon;

/**
 * Picks a background for an expanded folder: it is stored for the folder, shown at once, and the
 * picker dialog closes.
 */
public final class FolderBgClickListener implements View.OnClickListener {
    public final Context context;
    public final FolderIcon folderIcon;
    public final FolderExpandBgBean bean;
    public final AlertDialog2 dialog;

    public FolderBgClickListener(Context context, FolderIcon folderIcon, FolderExpandBgBean bean, AlertDialog2 dialog) {
        this.context = context;
        this.folderIcon = folderIcon;
        this.bean = bean;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // e.g. folder id 42 is stored under the key folder_bg_42, with folder_expand_pref as the
        // first argument.
        PreferenceHelper.getInstance(this.context).putString("folder_expand_pref", "folder_bg_" + this.folderIcon.getFolderInfo().id, new Gson().toJson(this.bean));
        FolderExpandLayout layout = this.folderIcon.getExpandLayout();
        // A folder with no expand layout only has its stored value changed.
        if (layout != null) {
            layout.setFolderBg(this.bean);
        }
        this.dialog.dismiss();
    }
}
