/*
 * Builds, once when the class loads, the lookup tables and serializer entries for the HMAC key
 * type URL. Two immutable tables pair each output-prefix type and each hash type with a parameter
 * constant. Four entries pair the key class, the parameter class or the type URL with a
 * SerializerFunction. All six fields are final, so later changes to the mappings mean editing this
 * block.
 */
package unnamed;

public abstract class HmacKeyRegistry {
    public static final KeyManagerEntry hmacKeyManager;
    public static final KeyTemplateEntry hmacKeyTemplateSet;
    public static final SecondaryKeyManagerEntry secondaryKeyManager;
    public static final SecondaryKeyTemplateEntry secondaryKeyTemplateSet;
    public static final TypedHolder hashTypeMap;
    public static final TypedHolder rawOutputPrefixMap;

    static {
        // One type-URL handle is shared by both template entries below.
        IconProvider of = TypeUrls.of("type.googleapis.com/google.crypto.tink.HmacKey");
        LauncherMultiHelper builder = TypedHolder.createHelper();
        builder.registerMapping(PrefixType.RAW, OutputPrefixParams.e);
        builder.registerMapping(PrefixType.TINK, OutputPrefixParams.b);
        builder.registerMapping(PrefixType.LEGACY, OutputPrefixParams.d);
        builder.registerMapping(PrefixType.CRUNCHY, OutputPrefixParams.c);
        // Despite the field name, this table holds all four prefix types, not only RAW.
        rawOutputPrefixMap = builder.toImmutableMaps();
        LauncherMultiHelper hashBuilder = TypedHolder.createHelper();
        hashBuilder.registerMapping(HashType.SHA1, HashParams.b);
        hashBuilder.registerMapping(HashType.SHA224, HashParams.c);
        hashBuilder.registerMapping(HashType.SHA256, HashParams.d);
        hashBuilder.registerMapping(HashType.SHA384, HashParams.e);
        hashBuilder.registerMapping(HashType.SHA512, HashParams.f);
        hashTypeMap = hashBuilder.toImmutableMaps();
        hmacKeyManager = new KeyManagerEntry(HmacKeyType.class, new SerializerFunction(28));
        hmacKeyTemplateSet = new KeyTemplateEntry(of, new SerializerFunction(25));
        secondaryKeyManager = new SecondaryKeyManagerEntry(HmacKeyParams.class, new SerializerFunction(23));
        secondaryKeyTemplateSet = new SecondaryKeyTemplateEntry(of, new SerializerFunction(27));
    }
}
