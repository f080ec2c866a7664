/*
 * Sets up HMAC key handling once, when the class is loaded. It builds two converter pairs from
 * HmacKeyParams, one to HmacKeyFormat and one to HmacKeyProto, and then runs HMAC registration.
 * After registration, it describes the HMAC key type by its type URL as symmetric key material and
 * creates a new key-manager registry and primitive builder. The numbers passed to the converters
 * and the builder are used as they stand.
 */
package unnamed;

public abstract class TinkRegistration {
  public static final TypeConverterPair hmacKeyFormat;
  public static final TypeConverterPair hmacKeyTemplate;
  public static final KeyTypeInfo hmacKeyType;
  public static final KeyManagerRegistry keyManagerRegistry;
  public static final PrimitiveBuilder primitiveRegistry;
  public static final int version = 2;

  static {
    Class<HmacKeyParams> paramsClass = HmacKeyParams.class;
    Class<HmacKeyFormat> formatClass = HmacKeyFormat.class;
    KeyConverter formatConverter = new KeyConverter(27);
    hmacKeyFormat = new TypeConverterPair(paramsClass, formatClass, formatConverter);
    Class<HmacKeyParams> templateParamsClass = HmacKeyParams.class;
    Class<HmacKeyProto> protoClass = HmacKeyProto.class;
    KeyConverter templateConverter = new KeyConverter(24);
    hmacKeyTemplate = new TypeConverterPair(templateParamsClass, protoClass, templateConverter);
    // Runs once during class initialisation, after both converter pairs exist and before the key
    // type is created.
    HmacRegistration.register();
    // The type URL must match the one used in stored keys exactly, or the key type will not be
    // recognised.
    hmacKeyType = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.HmacKey", HmacKeyProto.class, KeyMaterialKind.SYMMETRIC);
    keyManagerRegistry = new KeyManagerRegistry();
    primitiveRegistry = new PrimitiveBuilder(4);
  }
}
