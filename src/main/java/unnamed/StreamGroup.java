/*
 * Groups a cache session's sources so that one close() call closes each of them; the stream ids
 * are only checked for null.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class StreamGroup implements Closeable {

    public final FileCache owner;
    public final String sessionId;
    public final long startTime;
    public final ArrayList closeables;

    public StreamGroup(FileCache owner, String sessionId, long startTime, ArrayList closeables, long[] streamIds) {
        sessionId.getClass();
        streamIds.getClass();
        this.owner = owner;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.closeables = closeables;
    }

    @Override
    public final void close() {
        // The unchecked list is read as Source2, so an element of another type throws
        // ClassCastException here.
        for (Source2 source : (ArrayList<Source2>) closeables) {
            PathUtils.closeQuietly(source);
        }
    }
}
