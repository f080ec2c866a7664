/*
 * Holds a mutable name; invoke ignores its argument and always returns this same instance.
 */
package unnamed;

public final class NamedValue extends BaseFragment implements ValueFunction {

    public String name;

    @Override
    public Object invoke(Object obj) {
        return this;
    }
}
