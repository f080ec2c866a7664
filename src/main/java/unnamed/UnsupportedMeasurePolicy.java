/*
 * A base MeasurePolicy whose overrides b, e, g and i each throw IllegalStateException carrying the
 * message given at construction. The class is abstract, so the remaining MeasurePolicy methods are
 * left to subclasses.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements MeasurePolicy {

    public final String message;

    public UnsupportedMeasurePolicy(String message) {
        this.message = message;
    }

    @Override
    public final int b(IntrinsicMeasureContext scope, List measurables, int size) {
        // Calling toString() on a null message throws NullPointerException instead of the intended
        // IllegalStateException.
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int e(IntrinsicMeasureContext scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int g(IntrinsicMeasureContext scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int i(IntrinsicMeasureContext scope, List measurables, int size) {
        throw new IllegalStateException(this.message.toString());
    }
}
