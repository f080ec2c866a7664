/*
 * A Flow that can create another Flow for a given coroutine context, buffer capacity and overflow
 * policy.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public interface ChildFactory extends Flow {
    Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
