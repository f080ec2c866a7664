package unnamed;

/**
 * Settings of the ordinary clock being edited: the date color and time text size the editor
 * changed, and whether the preview must redraw or relayout.
 */
public class ClockSettings {
    public int dateColor;
    public boolean dateColorChanged;
    public float timeTextSize;
    public boolean textSizeChanged;
    public boolean dirty;
    public boolean needsRefresh;
}
