/*
 * Runs when a popup is dismissed and either deletes an item or puts it back on the workspace. If
 * flags[0] is true the item is deleted from the model, first releasing its deep-shortcut pin when
 * applicable. Otherwise items from container -101 go to the first free 1x1 desktop cell from the
 * page nearest the screen centre onward, and all others return to their stored container, screen
 * and cell. flags is only read here; whoever shares the array must set index 0 before dismissal.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.os.UserHandle;
import android.util.MutableInt;
import android.widget.PopupWindow;

import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.DeleteDropTarget;
import com.jallevia.launcher.InstallShortcutReceiver;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.HashMap;

public final class ShortcutDismissListener implements PopupWindow.OnDismissListener {
   public final boolean[] flags;

   public final ItemInfo itemInfo;

   public final DeleteDropTarget deleteTarget;

   public ShortcutDismissListener(DeleteDropTarget deleteTarget, boolean[] flags, ItemInfo itemInfo) {
      this.flags = flags;
      this.itemInfo = itemInfo;
      this.deleteTarget = deleteTarget;
   }

   @Override
   public final void onDismiss() {
      boolean confirmed = this.flags[0];
      DeleteDropTarget deleteTarget = this.deleteTarget;
      ItemInfo item = this.itemInfo;
      if (confirmed) {
         // A deep shortcut is recognised by that action appearing in the intent's text; the key
         // joins the intent package, the shortcut_id extra and the item's user.
         if (item.getIntent() != null && item.getIntent().toString().contains("com.model.x.launcher.DEEP_SHORTCUT")) {
            HashMap pinCounts = new HashMap<>();
            Intent intent = item.getIntent();
            UserHandle user = item.user.handle;
            String shortcutId = intent.getStringExtra("shortcut_id");
            String packageName = intent.getPackage();
            ComponentName name = new ComponentName(packageName, shortcutId);
            UserHandleCompat compat = UserHandleCompat.fromUser(user);
            FolderIconDrawable key = new FolderIconDrawable(name, compat, 1);
            // pinCounts is created empty just above, so the lookup yields null and the decision
            // rests only on whether the key is among pending installs.
            MutableInt count = (MutableInt) pinCounts.get(key);
            if ((count == null || --count.value == 0) && !InstallShortcutReceiver.getPendingShortcuts(deleteTarget.getContext()).contains(key)) {
               ShortcutPinner.getInstance(deleteTarget.getContext()).pinShortcutsExcept(key);
            }
         }

         LauncherModel.deleteItem(deleteTarget.launcher, item);
         return;
      }

      // The view takes the item's app data and sends clicks to the launcher; only the addInScreen
      // path at the end uses it.
      BubbleTextView view = new BubbleTextView(deleteTarget.launcher);
      view.applyFromAppItem((AppInfo) item, null);
      view.onFinishInflate();
      view.setOnClickListener(deleteTarget.launcher);
      long container = item.container;
      Launcher launcher = deleteTarget.launcher;
      // Items from container -101 go back to the first free cell on the desktop (-100).
      if (container == -101L) {
         Workspace workspace = launcher.workspace;
         // A result of -1 falls back to the next page; a negative screen id then ends the method
         // without placing the item.
         int page = workspace.getPageNearestToCenterOfScreen();
         CellLayout layout = (CellLayout) workspace.getChildAt(page == -1
               ? workspace.getNextPage() : page);
         long screenId = workspace.getIdForScreen(layout);
         if (screenId < 0L) {
            return;
         }

         int[] cell = new int[2];
         // When true, findCellForSpan has written the x and y of a free 1x1 spot into cell.
         if (layout.findCellForSpan(1, cell, 1)) {
            int cellX = cell[0];
            int cellY = cell[1];
            workspace.addItemToCell((AppInfo) item, layout, -100L, screenId, false, cellX, cellY);
            return;
         }

         int nextPage = workspace.getNextPage() + 1;
         int followingPage = page + 1;
         CellLayout candidate;
         // When the chosen page is full, pages after it are tried one by one. Example: page 2
         // full, page 3 full, page 4 free places the item on page 4.
         for (candidate = (CellLayout) workspace.getChildAt(page == -1 ? nextPage : followingPage); !candidate.findCellForSpan(1,
               cell, 1); candidate = (CellLayout) workspace.getChildAt(page == -1 ? nextPage : followingPage)) {
            page++;
            followingPage++;
         }

         long candidateScreenId = workspace.getIdForScreen(candidate);
         int cellX = cell[0];
         int cellY = cell[1];
         workspace.addItemToCell((AppInfo) item, candidate, -100L, candidateScreenId, false, cellX, cellY);
         return;
      }

      // Any other container gets the item back at its stored screen and cell with a 1x1 span.
      launcher.workspace.addInScreen(view, container, item.screenId, item.cellX, item.cellY, 1, 1);
   }
}
