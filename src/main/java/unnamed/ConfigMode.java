/*
 * Two-constant enum that also exposes a shared default ModeConfig.
 */
package unnamed;

public enum ConfigMode {
  X,
  Y;

  public static final ModeConfig defaultConfig = new ModeConfig(null, null, 7);

  static {
    new ModeDescriptor(null, null, 9);
  }

  private ConfigMode() {
  }
}
