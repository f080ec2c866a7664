package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Reference to a no-argument method bound to its receiver, such as restoreState::restore; invoke
 * calls the method by name.
 */
public final class BoundMethodRef implements Action {
    public final Object receiver;
    public final Class owner;
    public final String name;

    public BoundMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind, int defaults) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            owner.getMethod(name).invoke(receiver);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
        return UnitValue.INSTANCE;
    }
}
