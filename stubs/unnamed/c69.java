// Stand-in for static helpers merged under one obfuscated name: Guava's Preconditions (com.google.guava:guava), kotlinx.coroutines' MutableSharedFlow factory (kotlinx-coroutines-core) and WorkManager's CancelWorkRunnable.cancel (androidx.work:work-runtime; plain: the stand-in database holds no work to cancel).
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class c69 {
    public static int o(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static void m(WorkRuntime runtime, String workSpecId) {
    }

    public static cq6 b(int extraBufferCapacity, int defaults, BufferOverflow onBufferOverflow) {
        return new cq6(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, onBufferOverflow));
    }
}
