/*
 * A coroutine context that also reports a zero float value.
 */
package unnamed;

public interface CoroutineElement extends CoroutineContext {
    float getZero();
}
