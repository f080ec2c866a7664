// Stand-in for kotlinx.coroutines' SendingCollector (kotlinx-coroutines-core), under a plain name.
package unnamed;

public final class ForwardingCollector implements Dismissable {
    public final ProducerTarget target;

    public ForwardingCollector(ProducerTarget target) {
        this.target = target;
    }

    @Override
    public Object emit(Object value, AdRequest continuation) {
        return target.send(value, continuation);
    }
}
