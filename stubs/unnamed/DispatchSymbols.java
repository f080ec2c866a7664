// Stand-in for kotlinx.coroutines' DispatchedContinuationKt symbols (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class DispatchSymbols {
    public static final NamedMarker REUSABLE_CLAIMED = new NamedMarker("REUSABLE_CLAIMED", 0);
}
