/*
 * Result type that exposes its gz8 scope. By default invokeUnit returns UnitValue.INSTANCE and
 * ignores the continuation.
 */
package unnamed;

public interface SuspendingResult extends us8 {
   gz8 getScope();

   default Object invokeUnit(AdRequest continuation) {
      return UnitValue.INSTANCE;
   }
}
