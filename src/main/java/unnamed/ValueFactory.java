/*
 * Extends BaseValueFactory with a way to adapt a FlowEmitter into a FlowValue.
 */
package unnamed;

public interface ValueFactory extends BaseValueFactory {
    FlowValue adapt(FlowEmitter emitter);

    aq1 b(au4 interactionSource);
}
