// Stand-in for Kotlin's TransformingSequence (kotlin-stdlib), under a plain name; a null transformer leaves elements as they are.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class OptionTransform implements Sequence<Object>, Iterable<Object> {
    public final Sequence<?> source;
    public final Function1 transformer;

    public OptionTransform(Sequence<?> source, Function1 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> it = this.source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                Object item = it.next();
                // A null transformer passes each item on unchanged here, while Kotlin's
                // TransformingSequence always applies its transformer.
                return transformer == null ? item : transformer.invoke(item);
            }
        };
    }
}
