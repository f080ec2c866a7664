/*
 * A BaseChip whose isStateful always returns true.
 */
package unnamed;

public final class StatefulWrapper extends BaseChip {

    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulWrapper(ChipContext context) {
        super(context);
    }
}
