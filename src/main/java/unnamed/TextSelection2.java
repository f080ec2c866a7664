/*
 * Value object for a text selection: a start anchor, an end anchor and a handlesCrossed flag.
 * Equality, hashing and the readable form all use all three fields.
 */
package unnamed;

public final class TextSelection2 {
    public final SelectionAnchor start;
    public final SelectionAnchor end;

    public final boolean handlesCrossed;

    public TextSelection2(SelectionAnchor start, SelectionAnchor end, boolean angle) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = angle;
    }

    /**
     * Bit 1 of i keeps the existing start and bit 2 keeps the existing end in place of the
     * arguments, while handlesCrossed always comes from pan. With i = 3 only the flag can change.
     */
    public static TextSelection2 copy$default(TextSelection2 st2, SelectionAnchor start, SelectionAnchor end, boolean pan, int i) {
        if ((i & 1) != 0) {
            start = st2.start;
        }

        if ((i & 2) != 0) {
            end = st2.end;
        }

        return new TextSelection2(start, end, pan);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextSelection2)) {
            return false;
        } else {
            TextSelection2 selection = (TextSelection2) other;
            if (!ColorUtils.areEqual(this.start, selection.start)) {
                return false;
            } else if (!ColorUtils.areEqual(this.end, selection.end)) {
                return false;
            } else {
                return this.handlesCrossed == selection.handlesCrossed;
            }
        }
    }

    public final int hashCode() {
        // Computes (start * 31 + end) * 31 + flag. With hash codes 2 and 3 and a false flag this
        // is 65 * 31 + 1237 = 3252.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + this.start.hashCode() * 31) * 31);
    }

    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
