// Stand-in for Compose foundation's scroll-to-item coroutine block (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScrollToItem implements Function2<Object, Object, Object> {
    public final LazyListHolder state;
    public final int index;

    public ScrollToItem(LazyListHolder state, int index, Object continuation) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        state.scrollToItem(index);
        return Unit.INSTANCE;
    }
}
