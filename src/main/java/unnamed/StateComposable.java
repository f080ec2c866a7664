/*
 * Contract for invoking a composable lambda with a value, a composer and a change mask.
 */
package unnamed;

public interface StateComposable {
    void invokeWithState(Object value, ComposableLambdaHolder state, ComposerScope composer, int changed);
}
