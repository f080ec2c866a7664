// Stand-in for kotlinx.coroutines EmptyFlow (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class EmptyFlow implements Collectable {
    public static final EmptyFlow INSTANCE = new EmptyFlow();

    @Override
    public Object collect(Dismissable collector, AdRequest continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
