/*
 * Action that builds a new state holding false with the POLICY mode on each invoke; the
 * constructor does not keep kind.
 */
package unnamed;

public final class FlagInitializer implements Action {
    public FlagInitializer(int kind) {
    }

    @Override
    public Object invoke() {
        return BackgroundUtils.createState(Boolean.FALSE, ClientMode.POLICY);
    }
}
