/*
 * A CronetException that carries a message and a cause, both handed to the superclass.
 */
package unnamed;

import org.chromium.net.CronetException;

public final class CronetRequestException extends CronetException {
    public CronetRequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
