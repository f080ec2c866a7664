// Stand-in for Compose runtime's derivedStateOf and mutableStateOf (androidx.compose.runtime), under a plain name.
package unnamed;

public final class SnapshotStates {
    /**
     * This recomputes the value on every read and ignores policy. Compose's derivedStateOf caches
     * the result until the states it read change.
     */
    public static StateValue derived(Action calculation, ClientMode policy) {
        return calculation::invoke;
    }

    public static MutableValue mutable(Object value, ClientMode policy) {
        return new MutableValue() {
            private Object current = value;

            @Override
            public Object getValue() {
                return current;
            }

            @Override
            public void setValue(Object newValue) {
                current = newValue;
            }
        };
    }
}
