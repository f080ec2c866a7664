// Stand-in for kotlinx.coroutines' WaiterEB (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class EffectMarker {
}
