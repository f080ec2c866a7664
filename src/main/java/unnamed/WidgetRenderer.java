/*
 * Turns view info, a view and a file into a render result.
 */
package unnamed;

public interface WidgetRenderer {
    Object render(Object viewInfo, Object view, Object file, AdRequest continuation);
}
