/*
 * Keeps its own list of observers and calls them directly. h stores a value in e, increments
 * counter g and calls c, which notifies every observer in list order. setValue stores the value in
 * f under lock a and posts task j to the main thread handler only when f held the cb4.k sentinel,
 * so several calls before the task runs share one post. getValue and observe treat the sentinel as
 * no value.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;

public class PostingLiveData extends cb4 {
   public static final LiveValue liveValue = new LiveValue();

   /**
    * Sets the value on the shared static instance, so it follows the same posting rules as
    * setValue.
    */
   public static void post(Object value) {
      liveValue.setValue(value);
   }

   public final ArrayList<ValueObserver> observers = new ArrayList<>();

   public PostingLiveData() {
   }

   public PostingLiveData(Object value) {
      super(value);
   }

   public final Object getValue() {
      Object value = this.e;
      return value == cb4.k ? null : value;
   }

   public final void observe(Object owner, ValueObserver observer) {
      cb4.a("observe");
      this.observers.add(observer);
      // A new observer receives the current value at once, unless no value has been set.
      if (this.e != cb4.k) {
         observer.onChanged(this.e);
      }
   }

   @Override
   public final void c(Object observer) {
      // Iterates over a copy, so an observer that adds observers during its callback does not
      // cause a ConcurrentModificationException.
      for (ValueObserver o : new ArrayList<>(this.observers)) {
         o.onChanged(this.e);
      }
   }

   @Override
   public final void h(Object value) {
      cb4.a("setValue");
      this.g += 1;
      this.e = value;
      this.c(null);
   }

   public final void setValue(Object value) {
      boolean postTask;
      synchronized(this.a) {
         postTask = this.f == cb4.k;
         this.f = value;
      }

      // A task is already pending; it will pick up the new value
      if (!postTask) {
         return;
      }

      AppContext appContext = AppContext.getInstance();
      Runnable task = this.j;
      MainTaskExecutor runner = appContext.taskRunner;
      // Double-checked creation: the main looper handler is built only once, under the runner's
      // lock, even if several threads get here together.
      if (runner.mainHandler == null) {
         Object lock = runner.lock;
         synchronized(lock) {
            if (runner.mainHandler == null) {
               runner.mainHandler = MainTaskExecutor.createHandler(Looper.getMainLooper());
            }
         }
      }

      runner.mainHandler.post(task);
   }
}
