/*
 * Lottie listener that logs a failed composition load: connection and I/O interruption errors are
 * logged as a warning, and any other throwable as a parse error.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements LottieListener {

   @Override
   public final void onResult(final Object result) {
      // The result must be a Throwable; anything else fails this cast.
      Throwable error = (Throwable)result;
      // SocketTimeoutException extends InterruptedIOException, so timeouts also take the warning
      // path.
      if (error instanceof SocketException || error instanceof ClosedChannelException || error instanceof InterruptedIOException || error instanceof ProtocolException || error instanceof SSLException || error instanceof UnknownHostException || error instanceof UnknownServiceException) {
         LottieLog.warning("Unable to load composition.");
      } else {
         LottieLog.error("Unable to parse composition", error);
      }
   }
}
