// Stand-in for kotlinx.coroutines' SendChannel as a ProducerScope sees it (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface ProducerTarget {
    Object send(Object element, AdRequest continuation);
}
