/*
 * A ChangeOperation whose execute only resets the SlotEditor argument and ignores its other three
 * arguments. DEFAULT is a shared instance built with 0, 0 and mask 3.
 */
package unnamed;

public final class DefaultStateHandler extends ChangeOperation {
    public static final DefaultStateHandler DEFAULT;

    public DefaultStateHandler(int value1, int value2, int mask) {
        super(value1, value2, mask);
    }

    @Override
    public final void execute(OperationArgs chunk, AnimatorList handler, SlotEditor provider, EglHelper task) {
        provider.reset();
    }

    static {
        DefaultStateHandler var0 = new DefaultStateHandler(0, 0, 3);
        DEFAULT = var0;
    }
}
