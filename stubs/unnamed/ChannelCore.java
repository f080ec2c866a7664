// Stand-in for kotlinx.coroutines' BufferedChannel (kotlinx-coroutines-core) as its segments see it, under a plain name.
package unnamed;

public interface ChannelCore {
    void markCancelled(long globalIndex);
}
