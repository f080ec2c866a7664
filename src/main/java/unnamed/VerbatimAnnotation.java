/*
 * Value holder for one verbatim string, with equality and hash code taken from that string and a
 * string form such as VerbatimTtsAnnotation(verbatim=abc) for "abc".
 */
package unnamed;

public final class VerbatimAnnotation {
    public final String verbatim;

    public VerbatimAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VerbatimAnnotation) {
            VerbatimAnnotation that = (VerbatimAnnotation) other;
            // Comparison is case-sensitive, and a null verbatim would throw here and in hashCode,
            // so the field must be non-null.
            if (this.verbatim.equals(that.verbatim)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VerbatimTtsAnnotation(verbatim=");
        sb.append(this.verbatim);
        sb.append(')');
        return sb.toString();
    }
}
