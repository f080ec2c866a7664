package unnamed;

/**
 * Marks the animators and behaviours that drive a progress value.
 */
public interface ProgressListener {
}
