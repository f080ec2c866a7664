// Stand-in for Cronet's CallbackExceptionImpl (org.chromium.net internals).
package unnamed;

import org.chromium.net.CronetException;

public final class CallbackFailure extends CronetException {
    public CallbackFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
