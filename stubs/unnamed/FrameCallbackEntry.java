// Stand-in for the frame callback Compose UI's AndroidUiFrameClock posts (androidx.compose.ui:ui), under a plain name.
package unnamed;

import android.view.Choreographer;

public abstract class FrameCallbackEntry implements Choreographer.FrameCallback {
}
