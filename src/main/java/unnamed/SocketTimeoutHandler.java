/*
 * Watchdog for one socket: when the timeout fires it closes the socket, and any thread blocked on
 * the socket then fails. A failed close is logged as a warning. newTimeoutException builds the
 * SocketTimeoutException reported for the timeout.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketTimeoutHandler extends TimeoutWatchdog {
   public final Socket socket;

   public SocketTimeoutHandler(Socket socket) {
      this.socket = socket;
   }

   /**
    * Creates a SocketTimeoutException with the message "timeout"; the cause is attached only when
    * one is given.
    */
   public final IOException newTimeoutException(IOException cause) {
      SocketTimeoutException exception = new SocketTimeoutException("timeout");
      if (cause != null) {
         exception.initCause(cause);
      }

      return exception;
   }

   @Override
   public final void timedOut() {
      Socket socket = this.socket;

      try {
         socket.close();
      } catch (AssertionError error) {
         // An AssertionError from close is logged only when isIgnorableError accepts it and is
         // rethrown otherwise; any Exception is logged and swallowed.
         if (!CollectionArraysKt.isIgnorableError(error)) {
            throw error;
         }

         Level level = Level.WARNING;
         StringBuilder builder = new StringBuilder("Failed to close timed out socket ");
         builder.append(socket);
         OkioLogHolder.logger.log(level, builder.toString(), error);
      } catch (Exception exception) {
         Level level = Level.WARNING;
         StringBuilder builder = new StringBuilder("Failed to close timed out socket ");
         builder.append(socket);
         OkioLogHolder.logger.log(level, builder.toString(), exception);
      }
   }
}
