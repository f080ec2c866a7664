// Stand-in for the Kotlin suspend lambda of SharingStarted.Lazily (kotlinx-coroutines-core) under its decompiled name: it starts sharing once a subscriber appears.
package unnamed;

public final class batteryClipView {
    public final CountState subscriptionCount;
    public final Object continuation;
    public final int arity;

    public batteryClipView(CountState subscriptionCount, Object continuation, int arity) {
        this.subscriptionCount = subscriptionCount;
        this.continuation = continuation;
        this.arity = arity;
    }
}
