/*
 * Presents a regex match's groups as a Kotlin collection: group 0 is the whole match, followed by
 * each capturing group of matchResult.matcher. getMatchGroup turns one index into a MatchGroup
 * with its text and range. iterator maps indices 0 to size-1 lazily through IndexMapper, and
 * isEmpty is false because group 0 is always counted.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.MatchGroup;

public final class MatchGroupCollection extends AbstractCollection {
    public final MatcherResult matchResult;

    public MatchGroupCollection(MatcherResult match) {
        matchResult = match;
    }

    @Override
    public final int getSize() {
        // Example: a pattern with two capturing groups gives size 3.
        return matchResult.matcher.groupCount() + 1;
    }

    public final MatchGroup getMatchGroup(int index) {
        Matcher matcher = matchResult.matcher;
        // until makes the range end-exclusive, matching Matcher.end.
        IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
        // A group that took no part in the match starts at -1, so it yields null. Example:
        // "(a)|(b)" matched on "b" has a null group 1.
        if (range.getFirst() >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object obj) {
        // Null and MatchGroup go to super.contains. Any other object gives false.
        if (!(obj != null ? !(obj instanceof MatchGroup) : false)) {
            return super.contains((MatchGroup) obj);
        }
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        IterableWrapper indices = new IterableWrapper(0, CollectionsKt.getIndices(this));
        IndexMapper mapper = new IndexMapper(4, this);
        return new MappedIterator(new TransformingSequence(indices, mapper));
    }
}
