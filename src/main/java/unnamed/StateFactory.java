/*
 * Action whose every invoke creates a new MutableStateFlow starting at null, rather than a shared
 * one.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

public final class StateFactory implements Action {
    public StateFactory(int kind) {
    }

    @Override
    public Object invoke() {
        return StateFlowKt.MutableStateFlow(null);
    }
}
