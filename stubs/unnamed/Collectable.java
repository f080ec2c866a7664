// Stand-in for kotlinx.coroutines Flow (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface Collectable {
    Object collect(Dismissable collector, AdRequest continuation);
}
