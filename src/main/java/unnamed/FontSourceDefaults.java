/*
 * One shared instance, reachable as both INSTANCE and pending, with no state.
 */
package unnamed;

public final class FontSourceDefaults {
    public static final FontSourceDefaults INSTANCE = new FontSourceDefaults();
    public static final FontSourceDefaults pending = INSTANCE;
}
