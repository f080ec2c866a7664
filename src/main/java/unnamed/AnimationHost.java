/*
 * Holds a drawable whose applyValue writes a float into its nested state object.
 */
package unnamed;

public final class AnimationHost {
    public ValueDrawable drawable;

    public static final class ValueDrawable {
        public final State state = new State();

        public void applyValue(float value) {
            state.value = value;
        }
    }

    public static final class State {
        public float value;
    }
}
