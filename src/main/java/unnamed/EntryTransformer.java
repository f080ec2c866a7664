/*
 * A single operation that turns a callback pair into a transform result.
 */
package unnamed;

public interface EntryTransformer {
    TransformResult copy(CallbackPair converter);
}
