/*
 * One process-wide state flow, starting from a MapState made of two MARKER modes and an empty map
 * holder; collectors see its latest value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class SharedState {
    public static final MutableStateFlow current = StateFlowKt.MutableStateFlow(new MapState(ClientMode.MARKER, ClientMode.MARKER, MapHolder.EMPTY));
}
