/*
 * View model holding a LazyValue built from a StateFactory created with 5.
 */
package unnamed;

public final class ViewModelHolder extends ViewModelBase2 {
    public final LazyValue stateHolder;

    public ViewModelHolder() {
        StateFactory factory = new StateFactory(5);
        this.stateHolder = new LazyValue(factory);
    }
}
