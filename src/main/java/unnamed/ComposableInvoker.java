package unnamed;

/**
 * Operation that invokes the stored callback with the stored composition.
 */
public final class ComposableInvoker extends ChangeOperation {
    /**
     * Declares 2 object slots, matching the two slots execute reads.
     */
    public static final ComposableInvoker DEFAULT = new ComposableInvoker(0, 2, 1);

    public ComposableInvoker(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }

    /**
     * Slot 0 must hold a Function1 and slot 1 a CompositionRef, or the casts throw.
     */
    @Override
    public final void execute(OperationArgs args, AnimatorList animators, SlotEditor editor, EglHelper eglHelper) {
        ((kotlin.jvm.functions.Function1) args.getObject(0)).invoke((CompositionRef) args.getObject(1));
    }

    @Override
    public final String getParamName(int index) {
        if (index == 0) {
            return "anchor";
        }
        if (index == 1) {
            return "composition";
        }
        return super.getParamName(index);
    }
}
