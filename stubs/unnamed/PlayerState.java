// Stand-in for Media3 UI's settings item of PlayerControlView (androidx.media3:media3-ui) under its decompiled name: the row's position picks the speed (0) or track (1) popup.
package unnamed;

import androidx.media3.ui.PlayerControlView;

public class PlayerState {
    public final PlayerControlView controlView;
    public final int state;

    public PlayerState(PlayerControlView controlView, int state) {
        this.controlView = controlView;
        this.state = state;
    }

    public int getState() {
        return this.state;
    }
}
