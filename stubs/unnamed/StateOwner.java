// Stand-in for a Jetpack Compose foundation anchored-draggable holder (androidx.compose.foundation), under a plain name.
package unnamed;

public class StateOwner {
    public State state;

    public interface State {
        Object currentValue();
    }
}
