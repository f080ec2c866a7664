package unnamed;

/**
 * Icon slot of the edit screen's back button; it skips when its composer allows it.
 */
public final class ContentHolder implements BinaryFunction {
    public ContentHolder(long sessionId) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if ((((Integer) changed).intValue() & 3) == 2 && ((Composer) composer).isSkipping()) {
            ((Composer) composer).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
