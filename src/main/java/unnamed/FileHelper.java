/*
 * Holds only a log tag constant; the class has no methods.
 */
package unnamed;

public final class FileHelper {
    public static final String TAG = "FileHelper";
}
