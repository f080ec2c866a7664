package unnamed;

/**
 * A video effect; it has content once its video renderer exists.
 */
public final class VideoEffect extends LiveEffect {
    public Object videoRenderer;
}
