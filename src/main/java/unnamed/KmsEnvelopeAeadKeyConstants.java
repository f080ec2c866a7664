/*
 * Builds, once when the class loads, three static descriptors for the Tink KMS envelope AEAD key
 * type. These are the key type info with its type URL and symmetric material kind, a primitive
 * builder, and a converter pair that links the key format class to the key class.
 */
package unnamed;

public abstract class KmsEnvelopeAeadKeyConstants {
   public static final TypeConverterPair keyManager;
   public static final PrimitiveBuilder primitiveFactory;
   public static final KeyTypeInfo kmsEnvelopeKeyTemplate;

   static {
      // Runs before any field is assigned. If it throws, class initialization fails and none of
      // the fields can be read.
      RuntimeChecks.ensureReady();
      kmsEnvelopeKeyTemplate = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", EnvelopeKeyProto.class, KeyMaterialKind.SYMMETRIC);
      final int variant = 1;
      primitiveFactory = new PrimitiveBuilder(variant);
      Class<EnvelopeKeyFormat> formatClass = EnvelopeKeyFormat.class;
      Class<EnvelopeKeyProto> keyClass = EnvelopeKeyProto.class;
      KeyConverter checks = new KeyConverter(3);
      keyManager = new TypeConverterPair(formatClass, keyClass, checks);
   }
}
