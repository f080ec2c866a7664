/*
 * A single static, unsynchronized string-to-string map that the whole process shares.
 */
package unnamed;

import java.util.HashMap;

public final class LauncherModelMap {
    public static final HashMap<String, String> iconNameMap = new HashMap<>();
}
