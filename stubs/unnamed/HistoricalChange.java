// Stand-in for Compose UI's HistoricalChange (androidx.compose.ui:ui).
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final long originalEventPosition;

    public HistoricalChange(long uptimeMillis, long position, long originalEventPosition) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.originalEventPosition = originalEventPosition;
    }
}
