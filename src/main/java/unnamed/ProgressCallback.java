package unnamed;

/**
 * Receives the frames of a video clip while it is cut; handing one to a renderer makes it draw
 * into an extra frame sink.
 */
public final class ProgressCallback {
}
