// Stand-in for Cronet's CronetExceptionImpl (org.chromium.net internals).
package unnamed;

import org.chromium.net.CronetException;

public final class RequestFailure extends CronetException {
    public RequestFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
