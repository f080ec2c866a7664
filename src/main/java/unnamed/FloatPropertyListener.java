package unnamed;

/**
 * Told the new value of a named float property while it is animated.
 */
public interface FloatPropertyListener {
    void setAnimatedProperty(String name, float value);
}
