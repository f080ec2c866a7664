/*
 * Two fetch calls taking a millisecond time and an AdRequest.
 */
package unnamed;

public interface TimedSuspendSource {
  Object fetch(long timeMillis, AdRequest callback);

  Object fetchOrNull(long timeMillis, AdRequest callback);
}
