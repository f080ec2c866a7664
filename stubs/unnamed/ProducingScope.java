// Stand-in for kotlinx.coroutines' ProducerScope as a SendChannel (kotlinx-coroutines-core), under a plain name: completeWith is trySend, tryResume is send.
package unnamed;

public interface ProducingScope {
    Object completeWith(Object element);

    Object tryResume(AdRequest continuation, Object element);
}
