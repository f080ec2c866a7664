/*
 * Stateless singleton callback that always returns null; a non-null argument first triggers
 * DatePickerUtils.e().
 */
package unnamed;

public final class NullSafeCallback implements UnaryFunction {
    public static final NullSafeCallback INSTANCE = new NullSafeCallback();

    @Override
    public final Object invoke(Object it) {
        if (it == null) {
            return null;
        }
        DatePickerUtils.e();
        return null;
    }
}
