package com.midelor.autotest.profile.export;

/**
 * One traced frame edge for the Speedscope export: the time it happened and whether a frame opens
 * or closes there.
 */
public final class SpeedscopeExporter$exportFromEvents$RawEvent {
    public final long timestamp;
    public final boolean open;

    public SpeedscopeExporter$exportFromEvents$RawEvent(long timestamp, boolean open) {
        this.timestamp = timestamp;
        this.open = open;
    }
}
