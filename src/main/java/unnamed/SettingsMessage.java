/*
 * Generated message with one int field, zze, whose presence is bit 0 of zzd. setMode stores the
 * value minus one, so setMode(m, 3) keeps 2 and sets that bit. dispatch answers the runtime by
 * index with byte 1, message info, a new instance, a builder or the default instance; any other
 * index throws.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage2 {
  private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
  private int zzd;
  private int zze;

  static {
    GeneratedMessage2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
  }

  public static DelegateWrapper newBuilder() {
    return (DelegateWrapper) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setMode(SettingsMessage message, int value) {
    message.zze = value - 1;
    message.zzd |= 1;
  }

  @Override
  public final Object dispatch(int method) {
    int index = method - 1;
    switch (index) {
      case 0:
        return (byte) 0x01;
      case 2:
        Object[] objects = {"", "", Verifiers.MODE};
        return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
        return new SettingsMessage();
      case 4:
        return new DelegateWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
