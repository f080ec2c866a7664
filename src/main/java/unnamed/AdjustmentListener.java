package unnamed;

/**
 * Told when a slider of an icon edit preset moves: the slider's key and its new value.
 */
public interface AdjustmentListener {
    void applyPresetAdjustment(String key, float value);
}
