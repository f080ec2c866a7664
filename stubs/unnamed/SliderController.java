// Stand-in for Compose foundation's PagerState (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class SliderController {
    public static final FieldDescriptor descriptor = new FieldDescriptor(21, null, null);

    public final Positions positions = new Positions();
    public final LayoutInfo layoutInfo = new LayoutInfo();
    public int pageCount;

    public LayoutInfo layoutInfo() {
        return layoutInfo;
    }

    public boolean isAtEnd() {
        return ((ParcelableSnapshotMutableIntState) positions.page).k() >= pageCount - 1;
    }

    /**
     * Ignores priority and runs the block at once; PagerState's scroll first awaits layout and
     * mutually excludes by priority.
     */
    public Object runOnDispatcher(InserterKt priority, Function2 block, Continuation continuation) {
        return block.invoke(this, continuation);
    }

    public static final class Positions {
        public final Object page = new ParcelableSnapshotMutableIntState(0);
        public final Object offset = new ParcelableSnapshotMutableIntState(0);
    }

    public static final class LayoutInfo {
        public a95 orientation = a95.Horizontal;
        public MeasuredSize viewportSize = new MeasuredSize(0, 0);
        public int startInset;
        public int endInset;
    }
}
