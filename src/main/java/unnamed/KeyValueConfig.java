/*
 * Protocol-buffer style message with version (field 1), params (field 2) and keyValue (field 3).
 * dynamicMethod serves the base class. For each index from BatteryTextFormatter.toIndex it returns
 * one of the following: an initialized flag, the field layout, a new instance, a builder, the
 * default instance or the shared parser. Static helpers set params and keyValue on a given
 * instance.
 */
package unnamed;

public final class KeyValueConfig extends MessageBase {
  private int bitField0_;
  private int version_;
  private KeyValueParams params_;
  public static final int VERSION_FIELD_NUMBER = 1;
  public static final int PARAMS_FIELD_NUMBER = 2;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;

  private ByteSequence keyValue_ = ByteSequence.EMPTY;
  private static final KeyValueConfig DEFAULT_INSTANCE = new KeyValueConfig();
  /**
   * Created on first request in dynamicMethod with double-checked locking on the class; volatile
   * makes the published value visible to other threads.
   */
  private static volatile MessageParser PARSER;

  public KeyValueConfig() {
  }

  public final int getVersion() {
    return this.version_;
  }

  public final ByteSequence getKeyValue() {
    return this.keyValue_;
  }

  public static KeyValueConfigBuilder newBuilder() {
    return (KeyValueConfigBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static KeyValueConfig parseFrom(ByteSequence data, ExtensionLookup extensionRegistry) {
    return (KeyValueConfig)MessageBase.parse(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public final KeyValueParams getParams() {
    KeyValueParams params = this.params_;
    // An unset params field reads as the default instance.
    return params == null ? KeyValueParams.getDefaultInstance() : params;
  }

   @Override
   public final Object dynamicMethod(int method) {
      switch (BatteryTextFormatter.toIndex(method)) {
          case 0: {
              return (byte) 1;
          }
          case 2: {
              // These strings name the fields declared above; renaming a field without changing
              // its string here breaks the match.
              Object[] fields = new Object[]{"bitField0_", "version_", "params_", "keyValue_"};
              return new RawMessageInfo2(DEFAULT_INSTANCE, "", fields);
          }
          case 3: {
              return new KeyValueConfig();
          }
          case 4: {
              return new KeyValueConfigBuilder(DEFAULT_INSTANCE);
          }
          case 5: {
              return DEFAULT_INSTANCE;
          }
          case 6: {
              MessageParser parser = PARSER;
              if (parser == null) {
                  synchronized (KeyValueConfig.class) {
                      parser = PARSER;
                      if (parser == null) {
                          parser = new ReflectiveParser();
                          PARSER = parser;
                      }
                      return parser;
                  }
              }
              return parser;
          }
      }
      // Any index without a case throws a NullPointerException.
      throw null;
  }

  static {
    // Registers the default instance for this class with MessageBase when the class loads.
    MessageBase.registerDefault(KeyValueConfig.class, DEFAULT_INSTANCE);
  }

  public static void setParams(KeyValueConfig config, KeyValueParams params) {
    // The getClass call throws NullPointerException for a null config.
    config.getClass();
    config.params_ = params;
    // Bit 0 of bitField0_ records that params was set; setKeyValue sets no bit.
    config.bitField0_ |= 1;
  }

  public static void setKeyValue(KeyValueConfig config, ArrayBytes keyValue) {
    config.getClass();
    config.keyValue_ = keyValue;
  }


}
