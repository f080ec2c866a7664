// Stand-in for Cronet's CallbackExceptionImpl (org.chromium.net:cronet-fallback) under a plain name.
package unnamed;

import org.chromium.net.CronetException;

public final class ProviderCallbackException extends CronetException {
    public ProviderCallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
