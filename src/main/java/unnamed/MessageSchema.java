/*
 * Per-message-type operations: creating, copying, merging from a byte range, sizing, writing,
 * comparing, hashing, checking initialization and freezing messages.
 */
package unnamed;

public interface MessageSchema {
   void copy(Object target, Object source);

   GeneratedMessage2 newInstance();

   /**
    * Parses data from offset up to limit into the message, signalling bad input with ParseFailure.
    */
   void mergeFrom(Object message, byte[] data, int offset, int limit, SlotInfo slots) throws ParseFailure;

   int getSerializedSize(SizeSource source);

   boolean isInitialized(Object message);

   void makeImmutable(Object message);

   boolean isEqual(GeneratedMessage2 message, GeneratedMessage2 other);

   void writeTo(Object message, MultiActionHandler output);

   int computeHash(GeneratedMessage2 message);
}
