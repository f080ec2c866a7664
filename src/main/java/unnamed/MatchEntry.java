package unnamed;

/**
 * An entry offered for matching, with the descriptor whose kind decides compatibility.
 */
public final class MatchEntry {
    public final Descriptor descriptor;

    public MatchEntry(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static final class Descriptor {
        public final int kind;

        public Descriptor(int kind) {
            this.kind = kind;
        }
    }
}
