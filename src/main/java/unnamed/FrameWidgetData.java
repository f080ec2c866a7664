package unnamed;

/**
 * The frame chosen for one photo frame widget.
 */
public final class FrameWidgetData {
    public int widgetId;
    public String frameName;
}
