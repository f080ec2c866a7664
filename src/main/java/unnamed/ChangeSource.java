package unnamed;

/**
 * A view whose shown page or value can change, and which tells one listener about it.
 */
public interface ChangeSource {
    void setOnChangeListener(ChangeListener listener);
}
