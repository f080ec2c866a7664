/*
 * Pairs an empty list with its own lock object and a ready flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class GatedList {
   public final Object lock;
   public final ArrayList items;
   public boolean ready;

   public GatedList(ExecutorCompat executorCompat, Action log) {
      this.lock = new Object();
      this.items = new ArrayList();
   }
}
