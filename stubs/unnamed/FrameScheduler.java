// Stand-in for Compose UI's AndroidUiFrameClock (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.view.Choreographer;

public final class FrameScheduler {
    public final Choreographer choreographer;

    public FrameScheduler(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
