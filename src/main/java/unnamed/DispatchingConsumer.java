/*
 * Routes each accepted event by a fixed kind code. Kinds 0 and 1 pass the target and the event to
 * two static helpers; any other kind treats the target as an IntCallback and hands it the event as
 * an Integer.
 */
package unnamed;

import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ads_mobile_sdk.ds0.b((UnaryFunction) target, event);
                return;
            case 1:
                ads_mobile_sdk.ds0.g((UnaryFunction) target, event);
                return;
            default:
                ((IntCallback) target).onValue((Integer) event);
                return;
        }
    }
}
