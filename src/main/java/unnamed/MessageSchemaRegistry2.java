/*
 * Process-wide registry that maps each message class to a FieldCodec schema. It builds the schema
 * from the message info that the factory creates for the class. Message-set formats get a qo4
 * schema and all others an oo4 schema, each wired with one helper set for aw2 subclasses and
 * another for other classes. Two threads may build the same schema at once, but putIfAbsent makes
 * both return the first one stored.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry2 {
   public static final MessageSchemaRegistry2 INSTANCE;
   /**
    * Maps each message class to the FieldCodec built for it.
    */
   public final ConcurrentHashMap schemaCache;
   /**
    * Wraps the ViewModelFactory whose create(messageType) supplies the RawMessageInfo2 for a
    * class.
    */
   public final ObjectWrapper2 messageInfoFactory;

   static {
      INSTANCE = new MessageSchemaRegistry2();
   }

   public MessageSchemaRegistry2() {
      this.schemaCache = new ConcurrentHashMap();
      this.messageInfoFactory = new ObjectWrapper2(2);
   }

   // Schemas are built once per message class and cached.
   public final FieldCodec schemaFor(Class messageType) {
      bk3.a(messageType, "messageType");
      ConcurrentHashMap cache = this.schemaCache;
      FieldCodec cached = (FieldCodec) cache.get(messageType);
      FieldCodec result;
      if (cached == null) {
         ObjectWrapper2 factory = this.messageInfoFactory;
         Class generatedMessageClass = gh6.a;
         // A class outside aw2 must extend gh6.a when gh6.a is non-null. Otherwise illegalArgument
         // is called and null is returned. When gh6.a is null, any class passes.
         if (!aw2.class.isAssignableFrom(messageType)) {
            generatedMessageClass = gh6.a;
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
               ApiLevel26Impl.illegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
               return null;
            }
         }

         RawMessageInfo2 info = (RawMessageInfo2) ((ViewModelFactory) factory.target).create(messageType);
         byte messageSetWireFormat;
         // Bit 2 of info.d selects the message-set wire format. For example, d = 3 has the bit set
         // and d = 1 does not.
         if ((info.d & 2) == 2) {
            messageSetWireFormat = 1;
         } else {
            messageSetWireFormat = 0;
         }

         FieldCodec schema;
         if (messageSetWireFormat != 0) {
            if (aw2.class.isAssignableFrom(messageType)) {
               UnknownFieldParser unknownFields = gh6.c;
               sa2 extensions = ua2.a;
               f1 defaultInstance = info.a;
               schema = new qo4(unknownFields, extensions, defaultInstance);
            } else {
               UnknownFieldParser unknownFields = gh6.b;
               sa2 extensions = ua2.b;
               // Non-aw2 classes need ua2.b to be present. If it is missing, ApiLevel26Helper.fail
               // is called and null is returned.
               if (extensions == null) {
                  ApiLevel26Helper.fail("Protobuf runtime is not correctly loaded.");
                  return null;
               }

               f1 defaultInstance = info.a;
               schema = new qo4(unknownFields, extensions, defaultInstance);
            }
         } else if (aw2.class.isAssignableFrom(messageType)) {
            hz4 newInstanceSchema = jz4.b;
            v94 listFieldSchema = w94.b;
            UnknownFieldParser unknownFields = gh6.c;
            sa2 extensions = null;
            // Extensions stay null when toIndex(info.a()) returns 1.
            if (BatteryTextFormatter.toIndex(info.a()) != 1) {
               extensions = ua2.a;
            }

            ri4 mapFieldSchema = ti4.b;
            if (info instanceof RawMessageInfo2) {
               schema = oo4.z(info, newInstanceSchema, listFieldSchema, unknownFields, extensions, mapFieldSchema);
            } else {
               int[] ignored = oo4.n;
               jv7.e();
               return null;
            }
         } else {
            hz4 newInstanceSchema = jz4.a;
            v94 listFieldSchema = w94.a;
            UnknownFieldParser unknownFields = gh6.b;
            sa2 extensions = null;
            // Same rule as the aw2 branch: extensions are wired only when the index is not 1, and
            // in that case ua2.b must exist.
            if (BatteryTextFormatter.toIndex(info.a()) != 1) {
               extensions = ua2.b;
               if (extensions == null) {
                  ApiLevel26Helper.fail("Protobuf runtime is not correctly loaded.");
                  return null;
               }
            }

            ri4 mapFieldSchema = ti4.a;
            if (info instanceof RawMessageInfo2) {
               schema = oo4.z(info, newInstanceSchema, listFieldSchema, unknownFields, extensions, mapFieldSchema);
            } else {
               int[] ignored = oo4.n;
               jv7.e();
               return null;
            }
         }

         // If another thread stored a schema first, putIfAbsent returns it and that one is used,
         // so every caller gets the same instance for a class.
         FieldCodec existing = (FieldCodec) cache.putIfAbsent(messageType, schema);
         result = schema;
         if (existing != null) {
            result = existing;
         }
      } else {
         result = cached;
      }

      return result;
   }
}
