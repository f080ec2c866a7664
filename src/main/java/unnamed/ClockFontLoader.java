/*
 * Holds a clock style string, set once at construction in a final field.
 */
package unnamed;

public final class ClockFontLoader {
    public final String clockStyle;

    public ClockFontLoader(String clockStyle) {
        this.clockStyle = clockStyle;
    }
}
