/*
 * Casts its argument to Long, ignores it, and returns a new empty ConcurrentHashMap on every call.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class MapFactory implements Function {

  @Override
  public final Object apply(final Object obj) {
    final Long l = (Long) obj;
    return new ConcurrentHashMap();
  }
}
