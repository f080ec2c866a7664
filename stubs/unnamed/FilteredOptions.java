// Stand-in for Kotlin's FilteringSequence (org.jetbrains.kotlin:kotlin-stdlib, internal class).
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

import kotlin.sequences.Sequence;

public final class FilteredOptions implements Sequence<Object> {
    public final Object source;
    public final boolean sendWhen;
    public final Predicate predicate;

    public FilteredOptions(Object source, boolean sendWhen, Predicate predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        final Iterator<?> it = ((Sequence<?>) this.source).iterator();
        return new Iterator<Object>() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                while (!this.ready && it.hasNext()) {
                    Object item = it.next();
                    if (predicate.test(item) == sendWhen) {
                        this.next = item;
                        this.ready = true;
                    }
                }
                return this.ready;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                this.ready = false;
                return this.next;
            }
        };
    }
}
