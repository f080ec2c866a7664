package unnamed;

/**
 * Told of the widget picked in the widget picker of the flip widget's settings.
 */
public interface FlipWidgetSelectListener {
    void select(WidgetItem item);
}
