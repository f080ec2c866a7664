/*
 * Holds a list of values and builds an animation from it: kind 0 gives a ListTask over the items
 * with argument 1, and any other kind gives a SimpleListTask.
 */
package unnamed;

import java.util.List;

public final class ListSourceFactory2 extends AnimatableListValue {
   public final int kind;

   @Override
   public final KeyframeAnimationBase createAnimation() {
      switch (this.kind) {
         case 0:
            return new ListTask(this.items, 1);
         default:
            return new SimpleListTask(this.items);
      }
   }

   public ListSourceFactory2(List list, int kind) {
      super(1, list);
      this.kind = kind;
   }
}
