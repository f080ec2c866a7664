/*
 * Counts nesting on its owning Composer: start increments the owner's activeCount and release
 * decrements it. Calls must be paired for the count to return to where it began.
 */
package unnamed;

public final class CounterHandle implements NestingHandle {
    public final Composer owner;

    public CounterHandle(Composer owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        this.owner.activeCount--;
    }

    @Override
    public final void start() {
        this.owner.activeCount++;
    }
}
