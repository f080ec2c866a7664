// Stand-in for kotlinx.coroutines' Waiter (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface EffectListener {
}
