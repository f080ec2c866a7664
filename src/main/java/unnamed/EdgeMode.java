/*
 * Three constants with no fields or behavior of their own.
 */
package unnamed;

public enum EdgeMode {
  OMIT,
  BACKWARD,
  FORWARD;

  EdgeMode() {}
}
