/*
 * Supplies a response Type and subscribes to a pending call.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseTypeProvider {
    Type responseType();

    Object subscribe(PendingCall call);
}
