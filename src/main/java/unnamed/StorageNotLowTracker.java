/*
 * Defines a default state of 0 and creates a log tag when the class loads.
 */
package unnamed;

public abstract class StorageNotLowTracker {
  public static final int DEFAULT_STATE;

  static {
    DEFAULT_STATE = 0;
    LogHelper.makeTag("StorageNotLowTracker");
  }
}
