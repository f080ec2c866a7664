// Stand-in for kotlinx.coroutines' ReceiveChannel (kotlinx-coroutines-core), under a plain name: awaitSuspend is receive, await is receiveCatching, peekState is tryReceive, getChildren is onReceive.
package unnamed;

public interface MessageChannel {
    Object awaitSuspend(ContinuationBase continuation);

    Object await(AdRequest continuation);

    Object peekState();

    DecodeState getChildren();

    BufferChannelIterator iterator();
}
