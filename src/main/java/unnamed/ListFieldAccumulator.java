/*
 * Gathers results from a collection of inputs into one list slot per input, then publishes them in
 * input order once all inputs finish. The constructor fills the list with one null slot per input
 * before start(), so storeValue can set values by index. Each stored value is wrapped in
 * PresentValue so that a stored null stays distinct from an empty slot. onAllCompleted unwraps the
 * slots into an unmodifiable list, with null for unfilled ones. release drops the inputs and the
 * slots, after which storing and completion do nothing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

 public final class ListFieldAccumulator extends FutureAggregator
 {
     public List values;

     public ListFieldAccumulator(InputCollection collection)
     {
         super(collection, true, true);
         List arraylist;
         if(collection.isEmpty())
         {
             // An empty collection gets the shared immutable empty list; the fill loop below then
             // adds nothing to it.
             arraylist = Collections.EMPTY_LIST;
         } else
         {
             int size = collection.size();
             BackgroundUtils.checkNonnegative(size, "initialArraySize");
             arraylist = new ArrayList(size);
         }
         for(int i = 0; i < collection.size(); i++)
         {
             arraylist.add(null);
         }

         values = arraylist;
         // values is set before start(). storeValue ignores calls while values is null.
         start();
     }

     @Override
     public final void storeValue(int i, Object obj)
     {
         List currentValues = values;
         if(currentValues != null)
             currentValues.set(i, new PresentValue(obj));
     }

     @Override
     public final void onAllCompleted()
     {
         List currentValues = values;
         if(currentValues != null) {
             int size = currentValues.size();
             BackgroundUtils.checkNonnegative(size, "initialArraySize");
             ArrayList result = new ArrayList(size);
             Iterator iterator = currentValues.iterator();

             while (iterator.hasNext()) {
                 PresentValue present = (PresentValue)iterator.next();
                 result.add(present != null ? present.value : null);
             }

             // The result is a copy, so later changes to the slots do not reach callers.
             setResult(Collections.unmodifiableList(result));
         }
     }

     @Override
     public final void release(int i)
     {
         if(i == 0)
             throw null;
         else {
             super.inputs = null;
             this.values = null;
         }
     }
 }
