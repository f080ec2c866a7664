/*
 * Parses protocol buffer fields that a message does not recognise into an UnknownFieldStore, keyed
 * by the rebuilt wire tag. parseField branches on the tag's low three bits, reads the value from
 * the reader's input and recurses for groups, passing the depth down. getMutableUnknownFields
 * replaces a message's shared EMPTY store with a new one before callers write to it. Every
 * throwable raised while parsing passes through sneakyThrow unchanged.
 */
package unnamed;

public final class UnknownFieldParser {
   public static UnknownFieldStore getMutableUnknownFields(Object message) {
      ProtoMessage protoMessage = (ProtoMessage)message;
      // The EMPTY store is shared, so each message gets its own new store on the first call; later
      // calls return that same store.
      if(protoMessage.unknownFields == UnknownFieldStore.EMPTY) {
         protoMessage.unknownFields = UnknownFieldStore.create();
      }

      return protoMessage.unknownFields;
   }

   // Reads the field at the reader's current tag into the given unknown field store.
   // Returns false when an end-group tag closes the enclosing group.
   public static boolean parseField(int depth, FieldReader reader, Object fields) {
      try {
         int tag = reader.tag;
         CodedInput input = reader.input;
         // A tag packs the field number above a 3-bit wire type; tag 26, for example, gives field
         // 3 and wire type 2.
         int fieldNumber = tag >>> 3;
         int wireType = tag & 7;
         if(wireType != 0) {
            if(wireType != 1) {
               if(wireType != 2) {
                  if(wireType != 3) {
                     if(wireType != 4) {
                        if(wireType != 5) {
                           throw ProtoParseException.invalidWireType();
                        }
                        // Wire type 5 is a fixed 32-bit value, stored under the tag rebuilt from
                        // the field number.
                        reader.requireWireType(5);
                        int fixed32 = input.readFixed32();
                        ((UnknownFieldStore)fields).put(5 | fieldNumber << 3, fixed32);
                        return true;
                     }
                     // At depth 0 an end-group tag has no open group to close, so it is rejected;
                     // deeper down, returning false stops the caller's loop.
                     if(depth == 0) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                     }
                     return false;
                  }
                  UnknownFieldStore group = UnknownFieldStore.create();
                  int startTag = fieldNumber << 3;
                  int endTag = startTag | 4;
                  int nestedDepth = depth + 1;
                  // Depth 100 throws before any recursion, which caps stack growth from deeply
                  // nested groups.
                  if(nestedDepth >= 100) {
                     throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                  }
                  // Parses fields into group until readFieldNumber returns Integer.MAX_VALUE or a
                  // nested call returns false at an end-group tag.
                  while(reader.readFieldNumber() != Integer.MAX_VALUE && parseField(nestedDepth, reader, group)) {
                  }
                  // The tag that stopped the loop must be this group's end tag, the field number
                  // shifted left 3 with type 4.
                  if(endTag != reader.tag) {
                     throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                  }
                  // The finished group is frozen before it is stored under the field number
                  // shifted left 3 with type 3.
                  if(group.mutable) {
                     group.mutable = false;
                  }
                  ((UnknownFieldStore)fields).put(startTag | 3, group);
                  return true;
               }
               // Wire type 2 is length-delimited and is stored as a byte string.
               ByteString2 bytes = reader.readBytes();
               ((UnknownFieldStore)fields).put(fieldNumber << 3 | 2, bytes);
               return true;
            }
            // Wire type 1 is a fixed 64-bit value.
            reader.requireWireType(1);
            long fixed64 = input.readFixed64();
            ((UnknownFieldStore)fields).put(fieldNumber << 3 | 1, fixed64);
            return true;
         }
         // Wire type 0 is a varint, read as a 64-bit integer.
         reader.requireWireType(0);
         long varint = input.readInt64();
         ((UnknownFieldStore)fields).put(fieldNumber << 3, varint);
         return true;
      } catch(Throwable thrown) {
         // Rethrows the original throwable, checked or not, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the same object is thrown; the RuntimeException
      // return type lets callers write throw in front of the call.
      throw (T)thrown;
   }
}
