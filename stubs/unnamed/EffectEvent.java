// Stand-in for kotlinx.coroutines' Segment (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class EffectEvent {
    public final long id;

    public EffectEvent(long id, EffectEvent prev, int pointers) {
        this.id = id;
    }

    public abstract int segmentSize();

    public abstract void processElement(int index, CancelContext context);

    public void onSlotCleaned() {
    }
}
