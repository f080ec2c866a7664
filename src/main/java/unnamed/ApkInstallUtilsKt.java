/*
 * Holds a single constant flag, set to false, for other code.
 */
package unnamed;

public final class ApkInstallUtilsKt {
    public static final boolean enabled = false;
}
