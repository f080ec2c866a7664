package unnamed;

public interface SuspendingResult extends us8 {
   gz8 getScope();

   /**
    * By default, ignores the continuation and returns the shared UnitValue immediately.
    */
   default Object invokeUnit(dc1 continuation) {
      return UnitValue.INSTANCE;
   }
}
