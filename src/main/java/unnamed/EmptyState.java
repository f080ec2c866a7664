/*
 * Provides one shared IndexState, created at class load with index -1.
 */
package unnamed;

public abstract class EmptyState {
   public static final IndexState EMPTY_STATE;

   static {
      IndexState state = new IndexState();
      state.index = -1;
      EMPTY_STATE = state;
   }
}
