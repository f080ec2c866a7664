// Stand-in for kotlinx.coroutines' BufferedChannelKt close-handler symbols (kotlinx-coroutines-core), under a plain name; EMPTY marks a tryReceive that found nothing.
package unnamed;

public final class ChannelSymbols {
    public static final NamedMarker closeHandlerClosed = new NamedMarker("CLOSE_HANDLER_CLOSED", 0);
    public static final NamedMarker closeHandlerInvoked = new NamedMarker("CLOSE_HANDLER_INVOKED", 0);
    public static final NamedMarker EMPTY = new NamedMarker("EMPTY", 0);
}
