/*
 * Describes a decay animation over vectors. converter.first turns the start value into a vector,
 * each component coasts from its start under its initial velocity, and converter.second turns
 * vectors back into values. The constructor computes all fixed results up front: each component's
 * resting target, the end value, the duration as the longest component's decay time, and the end
 * velocity. WidgetListRepository holds the decay spec in first and scratch vectors in second,
 * third and fourth, used for in-flight values, component count and targets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpringVectorAnimation implements Timeline {
   public final FloatVector endVelocity;
   public final WidgetListRepository valueHolder;
   public final CallbackPair converter;
   public final Object initialValue;
   public final FloatVector initialVector;
   /**
    * Holds a copy of the initial velocity, not positions; getItemAt and valueAt read velocities
    * from it.
    */
   public final FloatVector targetVector;
   public final Object endValue;
   public final long durationNanos;

   public SpringVectorAnimation(SpringParams params, CallbackPair converter, Object initialValue, FloatVector initialVelocity) {
      DecaySpecHolder decaySpec = params.holder;
      WidgetListRepository holder = new WidgetListRepository();
      holder.first = decaySpec;
      this.valueHolder = holder;
      this.converter = converter;
      this.initialValue = initialValue;
      this.initialVector = (FloatVector) converter.first.invoke(initialValue);
      this.targetVector = ErrorUtil.copyOf(initialVelocity);
      UnaryFunction toValue = converter.second;
      // fourth is filled once with a copy of the start vector, and the loop below overwrites each
      // component with its target.
      if ((FloatVector) this.valueHolder.fourth == null) {
         this.valueHolder.fourth = this.initialVector.copy();
      }

      FloatVector target = (FloatVector) this.valueHolder.fourth;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetVector");
         throw null;
      }

      int size = target.size();
      int index = 0;
      FloatVector targetValues;
      while (true) {
         targetValues = (FloatVector) this.valueHolder.fourth;
         if (index >= size) {
            break;
         }

         if (targetValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
         }

         DecaySpecHolder spec = (DecaySpecHolder) this.valueHolder.first;
         float start = this.initialVector.get(index);
         float velocity = initialVelocity.get(index);
         FlingCalculator fling = (FlingCalculator) spec.decay;
         double deceleration = fling.logDecay(velocity);
         double rate = FlingCalculator.DECELERATION_RATE;
         float scale = fling.friction * fling.physicalCoefficient;
         // Travel per component is exp(DECAY / (DECAY - 1) * logDecay(v)) * friction *
         // physicalCoefficient. signum(velocity) sets the direction, so a zero velocity leaves that
         // component at its start.
         float distance = (float) (Math.exp(rate / (rate - 1.0) * deceleration) * scale);
         targetValues.set(Math.signum(velocity) * distance + start, index);
         index++;
      }

      if (targetValues == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetVector");
         throw null;
      }

      this.endValue = toValue.invoke(targetValues);
      WidgetListRepository repository = this.valueHolder;
      FloatVector startVector = this.initialVector;
      // third is only read for its size, which sets the number of components in the duration loop.
      if ((FloatVector) repository.third == null) {
         repository.third = startVector.copy();
      }

      FloatVector velocityValues = (FloatVector) repository.third;
      if (velocityValues == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }

      int count = velocityValues.size();
      long duration = 0L;
      for (int i = 0; i < count; i++) {
         DecaySpecHolder decay = (DecaySpecHolder) repository.first;
         float velocity = initialVelocity.get(i);
         // Each component's decay time is exp(logDecay(v) / (DECELERATION_RATE - 1)) seconds,
         // truncated to whole milliseconds and then scaled to nanoseconds; the longest time is
         // kept. Example: a factor of 0.2504 gives 250 ms, which becomes 250,000,000 ns. With no
         // components the duration stays 0.
         duration = Math.max(duration, (long) (Math.exp(((FlingCalculator) decay.decay).logDecay(velocity) / (FlingCalculator.DECELERATION_RATE - 1.0)) * 1000.0) * 1000000L);
      }

      this.durationNanos = duration;
      // The end velocity is valueHolder's velocity at the end time, copied; each component is then
      // passed through ThemeUtils.clamp with bounds -0.0F and 0.0F.
      this.endVelocity = ErrorUtil.copyOf(this.valueHolder.getVelocityFromNanos(this.durationNanos, this.initialVector, initialVelocity));
      int endSize = this.endVelocity.size();

      for (int i = 0; i < endSize; i++) {
         FloatVector velocities = this.endVelocity;
         float value = velocities.get(i);
         velocities.set(ThemeUtils.clamp(value, -0.0F, 0.0F), i);
      }

   }

   @Override
   public boolean isFinished() {
      // Always false; the end is marked only by getEndTime and the isAtOrAfter checks.
      return false;
   }

   @Override
   public long getEndTime() {
      return this.durationNanos;
   }

   @Override
   public CallbackPair getState() {
      return this.converter;
   }

   @Override
   public FloatVector getItemAt(long playTimeNanos) {
      // Before the end time, the velocity is computed from the start vector and the initial
      // velocity; from the end time on, the stored end velocity is returned.
      if (!isAtOrAfter(playTimeNanos)) {
         FloatVector start = this.initialVector;
         FloatVector velocity = this.targetVector;
         return this.valueHolder.getVelocityFromNanos(playTimeNanos, start, velocity);
      }
      return this.endVelocity;
   }

   @Override
   public Object valueAt(long playTimeNanos) {
      if (!isAtOrAfter(playTimeNanos)) {
         UnaryFunction toValue = this.converter.second;
         WidgetListRepository repository = this.valueHolder;
         // second is created once from the start vector and rewritten on every call, so each
         // result is built in the same vector object.
         FloatVector existing = (FloatVector) repository.second;
         FloatVector start = this.initialVector;
         if (existing == null) {
            repository.second = start.copy();
         }

         FloatVector values = (FloatVector) repository.second;
         if (values == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }

         int size = values.size();
         int index = 0;
         FloatVector result;
         while (true) {
            result = (FloatVector) repository.second;
            if (index >= size) {
               break;
            }

            if (result == null) {
               Intrinsics.throwUninitializedPropertyAccessException("valueVector");
               throw null;
            }

            DecaySpecHolder decay = (DecaySpecHolder) repository.first;
            float initial = start.get(index);
            float velocity = this.targetVector.get(index);
            // Progress is play time divided by the fling's own duration in whole milliseconds; for
            // example, 150 ms into a 300 ms fling gives 0.5. A duration of 0 counts as finished,
            // so progress is 1.
            long playTimeMillis = playTimeNanos / 1000000L;
            FlingCalculator.FlingInfo estimate = ((FlingCalculator) decay.decay).flingInfo(velocity);
            long durationMillis = estimate.duration;
            float progress = durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0F;
            float distance = estimate.distance;
            // The new position is the start plus the velocity's sign times the fling's total
            // distance times the spline's distance fraction at that progress.
            result.set(Math.signum(estimate.initialVelocity) * distance * SplineCurve.at(progress).distanceCoefficient + initial, index);
            index++;
         }

         if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }

         return toValue.invoke(result);
      }
      // From the end time on, the end value computed in the constructor is returned.
      return this.endValue;
   }

   @Override
   public Object getFinalValue() {
      return this.endValue;
   }
}
