/*
 * Pairs a timestamp with a list of BackupItem entries, both fixed at construction.
 */
package unnamed;

import java.util.List;

public final class LayoutBackup {
    public final long timestamp;
    public final List<BackupItem> items;

    public LayoutBackup(long timestamp, List<BackupItem> items) {
        this.timestamp = timestamp;
        this.items = items;
    }
}
