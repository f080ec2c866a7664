package unnamed;

public final class DefaultStateHandler extends StateHandler {
    public static final DefaultStateHandler DEFAULT;

    public DefaultStateHandler(int value1, int value2, int mask) {
        super(value1, value2, mask);
    }

    @Override
    public final void handle(StateChunk chunk, AnimatorList handler, StateProvider provider, EglHelper task) {
        provider.reset();
    }

    static {
        // The shared default is built from (0, 0, 3).
        DefaultStateHandler var0 = new DefaultStateHandler(0, 0, 3);
        DEFAULT = var0;
    }
}
