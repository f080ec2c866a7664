/*
 * Callback that marks a FontManager as no longer started when invoked.
 */
package unnamed;

public final class ResetOnCancel implements UnaryFunction {
    public final FontManager state;

    public ResetOnCancel(FontManager state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
            // The throwable is cast but not read; any call clears the flag and returns
            // UnitValue.INSTANCE.
            Throwable throwable = (Throwable) obj;
            this.state.started = false;
            return UnitValue.INSTANCE;
        }
}
