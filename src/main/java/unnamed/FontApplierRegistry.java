/*
 * Holds one static, shared font handler that any code may set or read.
 */
package unnamed;

public final class FontApplierRegistry {
    public static LauncherFontHandler applier;
}
