/*
 * Handles clicks on a music control view inside the control center panel, with actionId choosing
 * the action. Neither action does anything without a panel holder, and when the panel's access
 * check fails, access is requested instead. Action 0 opens the list of supported audio apps, but
 * only in state 1; every other action sends a next-track key, but only in state 3.
 */
package unnamed;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;

import musicplayer.MusicControlView;

import services.MusicNotificationListenerService;

import settings.AllSupportAudioAppActivity;

public final class MusicControlClickListener implements View.OnClickListener {
    public final int actionId;
    public final MusicControlView musicView;

    public MusicControlClickListener(final MusicControlView musicView, final int actionId) {
        this.actionId = actionId;
        this.musicView = musicView;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.actionId) {
            case 0: {
                final MusicControlView musicView = this.musicView;
                final ControlPanelHolder holder = musicView.panelHolder;
                if (holder != null) {
                    // The state is read before the access check but is used only after the check
                    // passes.
                    final int state = musicView.state;
                    final ControlCenterPanel panel = holder.panel;
                    if (!ControlCenterPanel.isAccessGranted(panel.context)) {
                        ControlCenterPanel.requestAccess(panel);
                        return;
                    }
                    if (state == 1) {
                        // The extra isOpenByCenter is set to true, and FLAG_ACTIVITY_NEW_TASK lets
                        // the start succeed from a context that may not be an Activity.
                        final Intent intent = new Intent(panel.context, AllSupportAudioAppActivity.class);
                        intent.putExtra("isOpenByCenter", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        panel.context.startActivity(intent);
                        // The panel collapses after the activity has been started.
                        panel.collapse();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            default: {
                final MusicControlView musicView2 = this.musicView;
                final ControlPanelHolder holder2 = musicView2.panelHolder;
                if (holder2 != null) {
                    final int state2 = musicView2.state;
                    final ControlCenterPanel panel2 = holder2.panel;
                    if (!ControlCenterPanel.isAccessGranted(panel2.context)) {
                        ControlCenterPanel.requestAccess(panel2);
                        return;
                    }
                    if (state2 == 3) {
                        final MusicNotificationListenerService musicListenerService = panel2.musicListenerService;
                        // The listener service may be absent, and then the click has no effect.
                        if (musicListenerService != null) {
                            musicListenerService.sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                        }
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
