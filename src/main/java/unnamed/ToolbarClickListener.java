/*
 * Dialog button handler that dismisses the dialog for every action. Action 1 first increments the
 * static Launcher.dialogActionCount.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.Launcher;

public final class ToolbarClickListener implements View.OnClickListener   {
   public final int action;
   public final DialogBuilder dialog;

   public ToolbarClickListener(DialogBuilder dialog, int action) {
      super();
      this.action = action;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.dialog.dismiss();
         return;
      case 1:
         // The counter is raised before dismiss runs, so it is already updated during dismissal.
         ++Launcher.dialogActionCount;
         this.dialog.dismiss();
         return;
      default:
         this.dialog.dismiss();
      }
   }
}
