// Stand-in for kotlinx.coroutines ChannelResult.Failed (kotlinx-coroutines-core), under a plain name.
package unnamed;

public class ChannelState {
    @Override
    public String toString() {
        return "Failed";
    }
}
