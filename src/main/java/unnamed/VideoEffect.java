package unnamed;

/**
 * A video effect; it has content once its video renderer exists. Stand-in: it needs GL, which
 * nothing here runs, and draws nothing.
 */
public final class VideoEffect extends LiveEffect {
    public Object videoRenderer;
}
