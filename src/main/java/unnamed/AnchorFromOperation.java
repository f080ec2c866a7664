/*
 * A change operation that moves the slot found by an anchor out of a source store into the writer,
 * wrapped in a single insert bracket.
 */
package unnamed;

public final class AnchorFromOperation extends ChangeOperation {
    /**
     * Shared instance that declares no int parameters and two object parameters, matching the two
     * object slots that execute reads.
     */
    public static final AnchorFromOperation INSTANCE = new AnchorFromOperation(0, 2, 1);

    public AnchorFromOperation(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }

    @Override
    public final String getParamName(int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index == 1) {
            return "from";
        }
        return super.getParamName(index);
    }

    @Override
    public final void execute(OperationArgs args, AnimatorList applier, SlotEditor writer, EglHelper tracker) {
        SlotStore source = (SlotStore) args.getObject(1);
        SlotAnchor anchor = (SlotAnchor) args.getObject(0);
        writer.beginInsert();
        // Throws NullPointerException for a null anchor before the index lookup runs.
        anchor.getClass();
        writer.moveFrom(source, source.indexOf(anchor));
        writer.endInsert();
    }
}
