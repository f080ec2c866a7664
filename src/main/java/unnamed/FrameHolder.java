package unnamed;

/**
 * Carries a frame widget view to the task that rebuilds its frame.
 */
public final class FrameHolder {
    public final FrameWidgetView frameWidgetView;

    public FrameHolder(FrameWidgetView frameWidgetView) {
        this.frameWidgetView = frameWidgetView;
    }
}
