/*
 * Immutable three-value tuple with value equality: two triples are equal when each position
 * matches under Intrinsics.areEqual, which also counts two nulls as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

public final class SerializableTriple implements Serializable
{
    public final Object first;
    public final Object second;
    public final Object third;
    
    /**
     * Only the first value has to be Serializable; the second and third are plain Objects.
     */
    public SerializableTriple(final Serializable first, final Object second, final Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SerializableTriple)) {
            return false;
        }
        final SerializableTriple serializableTriple = (SerializableTriple)o;
        return Intrinsics.areEqual(this.first, serializableTriple.first) && Intrinsics.areEqual(this.second, serializableTriple.second) && Intrinsics.areEqual(this.third, serializableTriple.third);
    }
    
    @Override
    public final int hashCode() {
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        // The hash is (h1 * 31 + h2) * 31 + h3, with a null value counting as 0. For hashes 1, 2
        // and 3 this gives (31 + 2) * 31 + 3 = 1026.
        final int n = (hashCode2 * 31 + ((this.second == null) ? 0 : this.second.hashCode())) * 31;
        final Object third = this.third;
        if (third != null) {
            hashCode = third.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        // Renders as (first, second, third), with null values printed as null.
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
