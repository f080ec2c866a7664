/*
 * Wraps a delegate function and calls it inside a restart group keyed by groupKey, with a composer
 * and change bits, for zero, one or two leading arguments. Each entry point follows the same
 * order: start the group, run trackComposition, OR the caller's change bits with slot bits, check
 * the delegate's arity, call it, end the group, and, if a scope comes back, store a callback that
 * can repeat the call. trackComposition keeps lastTracked and the pending list as shared state
 * between calls when tracking is enabled.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambdaHolder implements BinaryFunction, TernaryFunction, QuaternaryFunction, ComposableFunctionWithArgs, BaseFunction {
   public Object delegate;
   public final int groupKey;
   public final boolean trackingEnabled;
   public ArrayList pending;
   public ComposerTracker lastTracked;

   public ComposableLambdaHolder(Object delegate, boolean trackingEnabled, int groupKey) {
      this.groupKey = groupKey;
      this.trackingEnabled = trackingEnabled;
      this.delegate = delegate;
   }

   public final Object invokeComposable(Object arg, ComposerScope composer, int changed) {
      GroupComposer composerImpl = (GroupComposer)composer;
      composerImpl.startRestartGroup(this.groupKey);
      this.trackComposition(composerImpl);
      int slotBits;
      // The composer reports whether this holder itself changed. The result becomes slot value 2
      // (changed) or 1 (unchanged) for the bits passed on to the delegate.
      if(composerImpl.changed(this)) {
         slotBits = 2;
      } else {
         slotBits = 1;
      }

      // The slot index equals the number of leading arguments: 1 here, 2 in the two-argument path
      // and 0 in the composer-only path.
      int bits = ComposerKeys.bitsForSlot(slotBits, 1);
      int flags = bits | changed;
      Object target = this.delegate;
      // Throws NullPointerException before the group is used further if no delegate is set.
      target.getClass();
      Comparisons.checkFunctionArity(3, target);
      Object result = ((TernaryFunction)target).invoke(arg, composerImpl, flags);
      ComposerTracker scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The callback keeps the caller's original changed value, not the merged flags, so the
         // slot bits are worked out again on each repeat call.
         scope.updateBlock = new RecomposeCallback(this, arg, changed, 0);
      }

      return result;
   }

   public final Object invokeComposableWithArg(Object first, Object second, ComposerScope composer, int changed) {
      GroupComposer composerImpl = (GroupComposer)composer;
      composerImpl.startRestartGroup(this.groupKey);
      this.trackComposition(composerImpl);
      int slotBits;
      if(composerImpl.changed(this)) {
         slotBits = 2;
      } else {
         slotBits = 1;
      }

      int bits = ComposerKeys.bitsForSlot(slotBits, 2);
      int flags = bits | changed;
      Object target = this.delegate;
      target.getClass();
      Comparisons.checkFunctionArity(4, target);
      Object result = ((QuaternaryFunction)target).invokeWithComposer(first, second, composerImpl, flags);
      ComposerTracker scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.updateBlock = new ComposeStateLambda(this, first, second, changed, 0);
      }

      return result;
   }

   // Records the current scope so it can be invalidated when the delegate changes.
   public final void trackComposition(ComposerScope composer) {
      if(this.trackingEnabled) {
         GroupComposer composerImpl = (GroupComposer)composer;
         ComposerTracker current = composerImpl.getCurrentScope();
         if(current != null) {
            // Every scope seen while tracking is enabled gets bit 1 set, whether or not it is
            // kept.
            current.flags |= 1;
            ComposerTracker last = this.lastTracked;
            // A second scope is queued only when lastTracked is still valid, differs from current
            // and has an unequal key. In every other case current simply replaces lastTracked.
            if(last != null && last.isValid() && last != current && !ColorUtils.areEqual(last.key, current.key)) {
               if(this.pending == null) {
                  ArrayList list = new ArrayList();
                  this.pending = list;
                  list.add(current);
                  return;
               } else {
                  int size = this.pending.size();

                  int index;
                  // Reuses the first entry that is null, invalid, the same scope or has an equal
                  // key. This stops the list growing with stale or duplicate scopes. Only when no
                  // entry matches is current appended.
                  for(index = 0; index < size; ++index) {
                     ComposerTracker tracked = (ComposerTracker)this.pending.get(index);
                     if(tracked == null || !tracked.isValid() || tracked == current || ColorUtils.areEqual(tracked.key, current.key)) {
                        this.pending.set(index, current);
                        return;
                     }
                  }

                  this.pending.add(current);
               }
            } else {
               this.lastTracked = current;
            }
         }

      }
   }

   @Override
   public final Object invokeWithComposer(Object first, Object second, Object composer, Object changed) {
      // Casts the boxed change bits to Number, so a non-numeric argument fails with
      // ClassCastException.
      return this.invokeComposableWithArg(first, second, (ComposerScope)composer, ((Number)changed).intValue());
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposerScope composerScope = (ComposerScope)composer;
      int changedValue = ((Number)changed).intValue();
      GroupComposer composerImpl = (GroupComposer)composerScope;
      composerImpl.startRestartGroup(this.groupKey);
      this.trackComposition(composerImpl);
      int slotBits;
      if(composerImpl.changed(this)) {
         slotBits = 2;
      } else {
         slotBits = 1;
      }

      int flags = changedValue | ComposerKeys.bitsForSlot(slotBits, 0);
      Object target = this.delegate;
      target.getClass();
      Comparisons.checkFunctionArity(2, target);
      BinaryFunction function = (BinaryFunction)target;
      Object result = function.invoke(composerImpl, flags);
      ComposerTracker scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The holder itself serves as the repeat callback here, because its own two-argument
         // invoke takes exactly (composer, changed).
         Comparisons.checkFunctionArity(2, this);
         scope.updateBlock = this;
      }

      return result;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      return this.invokeComposable(p1, (ComposerScope)p2, ((Number)p3).intValue());
   }
}
