// Stand-in for kotlinx.coroutines (kotlinx-coroutines-core), ReadonlyStateFlow under a plain name.
package unnamed;

public class ListFlow {
    public final StateFlow state;

    public ListFlow(StateFlow state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
