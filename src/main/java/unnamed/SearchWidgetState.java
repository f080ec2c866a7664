/*
 * A single process-wide int shared through the class; it starts at 0.
 */
package unnamed;

public final class SearchWidgetState {
    public static int current;
}
