// Stand-in for Compose runtime MutableState (androidx.compose.runtime) under a plain name.
package unnamed;

public interface MutableValue extends StateValue {
    Object getValue();

    void setValue(Object value);
}
