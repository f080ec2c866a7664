/*
 * Presents a SliderController through the SliderState interface. Sizes and insets come from the
 * controller's current layout info. Positions are built from its page and offset snapshot int
 * states. Scrolling runs as a suspending action on the Default dispatcher.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SliderStateAdapter implements SliderState {
    public final SliderController state;

    public SliderStateAdapter(SliderController sliderState) {
        this.state = sliderState;
    }

    @Override
    public final int getViewportSize() {
        SliderController state = this.state;
        long pack;
        // packSize packs width and height into one long. Vertical keeps the low 32 bits and any
        // other orientation keeps the high 32 bits, so each orientation reads a different half of
        // the size.
        if (state.layoutInfo().orientation == a95.Vertical) {
            MeasuredSize viewport = state.layoutInfo().viewportSize;
            pack = ContextUtils.packSize(viewport.getWidth(), viewport.getHeight()) & 4294967295L;
        } else {
            MeasuredSize viewport = state.layoutInfo().viewportSize;
            pack = ContextUtils.packSize(viewport.getWidth(), viewport.getHeight()) >> 32;
        }
        return (int) pack;
    }

    @Override
    public final float getCurrentOffset() {
        SliderController state = this.state;
        // One linear position, with each page counted as 500 units plus the offset inside the
        // page. For page 3 with offset 120: 3 * 500 + 120 = 1620. The sum is an int, widened to
        // float on return.
        return (((ParcelableSnapshotMutableIntState) state.positions.page).k() * 500) + ((ParcelableSnapshotMutableIntState) state.positions.offset).k();
    }

    @Override
    public final int getStartOffset() {
        // The end inset minus the start inset. For a start of 16 and an end of 24 this gives 8.
        return -this.state.layoutInfo().startInset + this.state.layoutInfo().endInset;
    }

    @Override
    public final float isAtEnd() {
        SliderController state = this.state;
        int k = ((ParcelableSnapshotMutableIntState) state.positions.page).k();
        int k2 = (k * 500) + ((ParcelableSnapshotMutableIntState) state.positions.offset).k();
        // The same linear position as getCurrentOffset, with 100 added when the controller reports
        // that it is at the end. For example, 1620 becomes 1720.0.
        return state.isAtEnd() ? k2 + 100.0f : k2;
    }

    @Override
    public final Size getPageSize() {
        // Both dimensions are -1; no measured page size is reported.
        return new Size(-1, -1);
    }

    @Override
    public final Object scrollToPage(int i, Continuation continuation) {
        FieldDescriptor fieldDescriptor = SliderController.descriptor;
        SliderController state = this.state;
        state.getClass();
        // Throws earlier if state is null, through getClass. The action runs on the Default
        // dispatcher under the caller's continuation.
        Object runOnDispatcher = state.runOnDispatcher(InserterKt.Default, new ScrollToPageAction(state, i, null), continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (runOnDispatcher != coroutineSingletons) {
            runOnDispatcher = unitValue;
        }
        // Returns COROUTINE_SUSPENDED if the action suspended, and Unit in every other case,
        // whatever value the action produced.
        return runOnDispatcher == coroutineSingletons ? runOnDispatcher : unitValue;
    }
}
