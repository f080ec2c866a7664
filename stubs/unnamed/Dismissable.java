// Stand-in for kotlinx.coroutines FlowCollector (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface Dismissable {
    Object emit(Object value, AdRequest continuation);
}
