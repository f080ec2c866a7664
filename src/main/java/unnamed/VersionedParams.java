/*
 * Protocol-buffer style message with two fields: version, field number 1, and params, field number
 * 2. A single DEFAULT_INSTANCE, registered with MessageBase when the class loads, serves as the
 * prototype for parsing, builders and parser lookup. dynamicMethod answers MessageBase's requests
 * by ordinal, and bit 0 of bitField0_ records that params was set.
 */
package unnamed;

public final class VersionedParams extends MessageBase
{
    private static final VersionedParams DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private Params params_;
    private int version_;

    static {
        // Registration happens in static initialization, so the default exists before any parse or
        // builder call.
        MessageBase.registerDefault(VersionedParams.class, DEFAULT_INSTANCE = new VersionedParams());
    }

    public static VersionedParams parseFrom(final ByteSequence byteInput, final ExtensionLookup extensionRegistry) {
        return (VersionedParams)MessageBase.parse(VersionedParams.DEFAULT_INSTANCE, byteInput, extensionRegistry);
    }

    public static MessageParser parser() {
        return VersionedParams.DEFAULT_INSTANCE.getParserForType();
    }

    public static void setParams(final VersionedParams versionedParams, final Params params_) {
        // getClass() makes a null message throw NullPointerException before any field is written.
        versionedParams.getClass();
        versionedParams.params_ = params_;
        versionedParams.bitField0_ |= 0x1;
    }

    public static ProtoMessageWrapper newBuilder() {
        return (ProtoMessageWrapper)VersionedParams.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // Case 0 returns the byte 1, case 2 returns the message info, and case 3 returns a new
        // empty instance. Case 4 returns a builder, case 5 the default instance and case 6 the
        // parser. Every other ordinal, including 1, reaches throw null, which throws
        // NullPointerException.
        switch (BatteryTextFormatter.ordinalOf(n)) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 4: {
                return new ProtoMessageWrapper(VersionedParams.DEFAULT_INSTANCE);
            }
            case 2: {
                // The strings match the private field names declared above, so renaming a field
                // means changing its string here too.
                return new RawMessageInfo2(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "bitField0_", "version_", "params_" });
            }
            case 3: {
                return new VersionedParams();
            }
            case 5: {
                return VersionedParams.DEFAULT_INSTANCE;
            }
            case 6: {
                final MessageParser parser_;
                // Double-checked locking on the volatile PARSER creates one ReflectiveParser
                // lazily and shares it across threads.
                if ((parser_ = VersionedParams.PARSER) == null) {
                    synchronized (VersionedParams.class) {
                        MessageParser parser2;
                        if ((parser2 = VersionedParams.PARSER) == null) {
                            parser2 = (VersionedParams.PARSER = new ReflectiveParser());
                        }
                        return parser2;
                    }
                }
                return parser_;
            }
        }
    }

    public final Params getParams() {
        final Params params_ = this.params_;
        // Never returns null: when params was never set, it returns Params.getDefaultInstance().
        if (params_ == null) {
            return Params.getDefaultInstance();
        }
        return params_;
    }

    /**
     * Returns 0 until a version is set.
     */
    public final int getVersion() {
        return this.version_;
    }
}
