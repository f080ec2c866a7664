// Stand-in for kotlinx.coroutines Flow (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface FlowSource extends Collectable {
    static Object process(FlowSource source, Dismissable collector, AdRequest continuation) {
        return source.collect(collector, continuation);
    }
}
