// Stand-in for kotlinx.coroutines' BufferedChannelKt constants (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.bufferedChannel.segmentSize", 32);
    public static final NamedMarker BUFFERED = new NamedMarker("BUFFERED", 0);
    public static final NamedMarker RESUMING_BY_RECEIVER = new NamedMarker("S_RESUMING_BY_RCV", 0);
    public static final NamedMarker RESUMING_BY_BUFFER = new NamedMarker("RESUMING_BY_EB", 0);
    public static final NamedMarker POISONED = new NamedMarker("POISONED", 0);
    public static final NamedMarker INTERRUPTED_SEND = new NamedMarker("INTERRUPTED_SEND", 0);
    public static final NamedMarker INTERRUPTED_RECEIVE = new NamedMarker("INTERRUPTED_RCV", 0);
    public static final NamedMarker CLOSED = new NamedMarker("CHANNEL_CLOSED", 0);
}
