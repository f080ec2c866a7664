/*
 * Pairs an initially empty atomic reference with its own fresh EventBus.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2 {


    public final AtomicReference reference = new AtomicReference((Object) null);


    public final EventBus eventBus = new EventBus();

}
