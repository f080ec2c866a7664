/*
 * NullPointerException subtype with and without a message, both passed straight to the superclass.
 */
package unnamed;

public final class NullValueException extends NullPointerException {
   public NullValueException() {
   }

   public NullValueException(String message) {
      super(message);
   }
}
