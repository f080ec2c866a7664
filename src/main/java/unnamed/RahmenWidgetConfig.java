/*
 * Holds one int constant, WIDGET_TYPE, set to 8087.
 */
package unnamed;

public final class RahmenWidgetConfig {
    public static final int WIDGET_TYPE = 8087;
}
