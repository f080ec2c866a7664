package unnamed;

/**
 * Two fetch variants that each take a time in milliseconds and a callback.
 */
public interface TimedSuspendSource {
  Object fetch(long timeMillis, dc1 callback);

  Object fetchOrNull(long timeMillis, dc1 callback);
}
