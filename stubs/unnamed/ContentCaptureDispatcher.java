// Stand-in for Compose UI's AndroidContentCaptureManager translation responses (androidx.compose.ui:ui): no capture session, so no response applies.
package unnamed;

import android.util.LongSparseArray;

public final class ContentCaptureDispatcher {
    public static void dispatchResponses(ContentCaptureHelper helper, LongSparseArray responses) {
    }
}
