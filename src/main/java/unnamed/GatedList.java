package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class GatedList {
   public final Object lock;
   public final ArrayList items;
   public boolean ready;

   /**
    * Neither argument is kept; ready starts false and items empty.
    */
   public GatedList(ExecutorCompat executorCompat, Function0 log) {
      this.lock = new Object();
      this.items = new ArrayList();
   }
}
