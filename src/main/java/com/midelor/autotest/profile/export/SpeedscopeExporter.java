package com.midelor.autotest.profile.export;

/**
 * Writes traced autotest frames in Speedscope's evented format.
 */
public final class SpeedscopeExporter {
    /**
     * Orders raw events by time; at equal times a closing event goes before an opening one, so
     * frames that end and start together do not nest.
     */
    public static int compareEvents(RawEvent first, RawEvent second) {
        int byTime = Long.compare(first.timestamp, second.timestamp);
        return byTime != 0 ? byTime : Boolean.compare(first.open, second.open);
    }

    /**
     * One traced frame edge for the Speedscope export: the time it happened and whether a frame opens
     * or closes there.
     */
    public static final class RawEvent {
        public final long timestamp;
        public final boolean open;

        public RawEvent(long timestamp, boolean open) {
            this.timestamp = timestamp;
            this.open = open;
        }
    }
}
