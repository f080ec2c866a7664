package unnamed;

/**
 * First value of the trial card's notification flag: off.
 */
public final class NodeFactoryAction implements Action {
    public NodeFactoryAction(int kind) {
    }

    @Override
    public Object invoke() {
        return new StateCell(Boolean.FALSE);
    }
}
