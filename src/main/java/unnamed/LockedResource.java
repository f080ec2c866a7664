/*
 * Wraps a Resource so that recycling can be put off. recycle() records the request and, only when
 * not locked, recycles the delegate, drops it and returns this wrapper to POOL. unlock() clears
 * the lock and runs any recycle that is pending. Size, class and value calls forward to the
 * delegate, so they throw once recycling has set it to null.
 */
package unnamed;

public final class LockedResource implements Resource, ResourceHolder {
   public static final ChoreographerHolder POOL = ContextUtils.createPool(20, new PreviewLoader(2));
   public final RefCounter stateTracker = new RefCounter();
   public Resource delegate;
   public boolean locked;
   public boolean recycleRequested;

   @Override
   public final RefCounter getStateTracker() {
      return this.stateTracker;
   }

   @Override
   public final synchronized void recycle() {
      this.stateTracker.verify();
      this.recycleRequested = true;
      if (!this.locked) {
         this.delegate.recycle();
         this.delegate = null;
         POOL.release(this);
      }

   }

   @Override
   public final int getSize() {
      return this.delegate.getSize();
   }

   @Override
   public final Class getResourceClass() {
      return this.delegate.getResourceClass();
   }

   @Override
   public final Object get() {
      return this.delegate.get();
   }

   public final synchronized void unlock() {
      this.stateTracker.verify();
      if (this.locked) {
         this.locked = false;
         if (this.recycleRequested) {
            // This call is reentrant: both methods synchronize on this, so the monitor is already
            // held.
            this.recycle();
         }

      } else {
         throw new IllegalStateException("Already unlocked");
      }
   }
}
