package unnamed;

/**
 * Told of a new effect intensity picked as text; true when the value was taken.
 */
public interface IntensityChangeListener {
    boolean onIntensityChanged(String value);
}
