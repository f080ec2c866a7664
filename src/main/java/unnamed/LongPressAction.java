/*
 * Long-click listener whose id picks the action. Id 0 treats callback as a Launcher and schedules
 * an overview runnable on its decor view's handler after Launcher.longPressDelay. Any other id
 * treats callback as a MusicControlView and opens the control center detail view, or asks for
 * access first. onLongClick always returns true, which consumes the press.
 */
package unnamed;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.jallevia.launcher.Launcher;

import musicplayer.MusicControlView;

public final class LongPressAction implements View.OnLongClickListener {
   public final int id;
   public final KeyEvent.Callback callback;
   /**
    * Created on first use and then reused, so removeCallbacks can cancel its pending post.
    */
   private OverviewLongPressRunnable overviewAction;

   @Override
   public final boolean onLongClick(View view) {
      int id = this.id;
      KeyEvent.Callback callback = this.callback;
      switch(id) {
      case 0:
         if(this.overviewAction == null) {
            this.overviewAction = new OverviewLongPressRunnable(this);
         }
         OverviewLongPressRunnable action = this.overviewAction;
         Activity activity = (Launcher)callback;
         // Cancelling first keeps at most one run pending, and each new long press restarts the
         // delay.
         activity.getWindow().getDecorView().getHandler().removeCallbacks(action);
         activity.getWindow().getDecorView().getHandler().postDelayed(action, Launcher.longPressDelay);
         break;
      default:
         ControlPanelHolder holder = ((MusicControlView)callback).controlPanelHolder;
         // Without a holder nothing happens, though the press is still consumed.
         if(holder != null) {
            ControlCenterPanel panel = holder.panel;
            if(ControlCenterPanel.hasAccess(panel.context)) {
               panel.controlsView.setVisibility(View.GONE);
               panel.detailView.setVisibility(View.VISIBLE);
            } else {
               ControlCenterPanel.requestAccess(panel);
            }
         }
      }

      return true;
   }

   public LongPressAction(KeyEvent.Callback callback, int id) {
      super();
      this.id = id;
      this.callback = callback;
   }
}
