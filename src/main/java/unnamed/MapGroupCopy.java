/*
 * Snapshots four maps from a LauncherActionHandler into new HashMap instances. Later puts or
 * removes on the handler's maps therefore do not appear here, though the entries themselves are
 * shared.
 */
package unnamed;

import java.util.HashMap;

public final class MapGroupCopy {

    public final HashMap firstMap;
    public final HashMap thirdMap;
    public final HashMap secondMap;
    public final HashMap fourthMap;

    public MapGroupCopy(LauncherActionHandler launcherActionHandler) {
        this.firstMap = new HashMap(launcherActionHandler.fieldA);

        this.secondMap = new HashMap(launcherActionHandler.fieldB);
        this.thirdMap = new HashMap(launcherActionHandler.fieldC);
        this.fourthMap = new HashMap(launcherActionHandler.fieldD);
    }
}
