package unnamed;

/**
 * Decay-style animation over vectors: each component moves from its initial value in the direction
 * of its initial velocity. The targets, end value, duration and end velocity are all fixed in the
 * constructor.
 */
public final class SpringVectorAnimation implements Timeline {
   public final AnimationVector endVelocity;
   public final WidgetListRepository valueHolder;
   public final CallbackPair converter;
   public final Object initialValue;
   public final AnimationVector initialVector;
   public final AnimationVector targetVector;
   public final Object endValue;
   public final long durationNanos;

   public SpringVectorAnimation(SpringParams params, CallbackPair converter, Object initialValue, AnimationVector initialVelocity) {
      MultiCallbackHolder decaySpec = params.holder;
      WidgetListRepository holder = new WidgetListRepository();
      holder.first = decaySpec;
      this.valueHolder = holder;
      this.converter = converter;
      this.initialValue = initialValue;
      // converter.first turns a value into its vector form and converter.second turns a vector
      // back into a value. All per-component math is done on vectors.
      this.initialVector = (AnimationVector) converter.first.invoke(initialValue);
      this.targetVector = ErrorUtil.copyOf(initialVelocity);
      Function1 toValue = converter.second;
      // The holder's scratch vectors are created lazily as copies of the initial vector, so they
      // always match its size.
      if ((AnimationVector) this.valueHolder.fourth == null) {
         this.valueHolder.fourth = this.initialVector.copy();
      }

      AnimationVector target = (AnimationVector) this.valueHolder.fourth;
      if (target == null) {
         Intrinsics.throwUninitializedPropertyAccessException("targetVector");
         throw null;
      }

      int size = target.size();
      int index = 0;
      AnimationVector targetValues;
      while (true) {
         targetValues = (AnimationVector) this.valueHolder.fourth;
         if (index >= size) {
            break;
         }

         if (targetValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetVector");
            throw null;
         }

         MultiCallbackHolder spec = (MultiCallbackHolder) this.valueHolder.first;
         float start = this.initialVector.get(index);
         float velocity = initialVelocity.get(index);
         SpringConverter fling = (SpringConverter) spec.target;
         double deceleration = fling.logDecay(velocity);
         double rate = SpringConstants.DECAY;
         float scale = fling.stiffness * fling.dampingRatio;
         // Travel per component is exp(DECAY / (DECAY - 1) * logDecay(v)) * stiffness *
         // dampingRatio. signum(velocity) sets the direction, so a zero velocity leaves that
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
      AnimationVector startVector = this.initialVector;
      if ((AnimationVector) repository.third == null) {
         repository.third = startVector.copy();
      }

      AnimationVector velocityValues = (AnimationVector) repository.third;
      if (velocityValues == null) {
         Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
         throw null;
      }

      int count = velocityValues.size();
      long duration = 0L;
      for (int i = 0; i < count; i++) {
         MultiCallbackHolder decay = (MultiCallbackHolder) repository.first;
         float velocity = initialVelocity.get(i);
         // The duration is that of the slowest component: exp(logDecay(v) / (DECAY - 1)) seconds,
         // truncated to whole milliseconds and then scaled to nanoseconds. For example, 0.25 gives
         // 250 ms, or 250,000,000 ns.
         duration = Math.max(duration, (long) (Math.exp(((SpringConverter) decay.target).logDecay(velocity) / (SpringConstants.DECAY - 1.0)) * 1000.0) * 1000000L);
      }

      this.durationNanos = duration;
      this.endVelocity = ErrorUtil.copyOf(this.valueHolder.computeVelocity(this.durationNanos, this.initialVector, initialVelocity));
      int endSize = this.endVelocity.size();

      // Clamping into [-0, 0] forces every end-velocity component to zero.
      for (int i = 0; i < endSize; i++) {
         AnimationVector velocities = this.endVelocity;
         float value = velocities.get(i);
         velocities.set(ImageUtilsKt.clamp(value, -0.0F, 0.0F), i);
      }

   }

   @Override
   public boolean isFinished() {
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

   /**
    * Before the end, velocity is recomputed for the play time. After it, the zeroed end velocity
    * is returned.
    */
   @Override
   public AnimationVector getItemAt(long playTimeNanos) {
      if (!isFinishedAt(playTimeNanos)) {
         AnimationVector start = this.initialVector;
         AnimationVector velocity = this.targetVector;
         return this.valueHolder.computeVelocity(playTimeNanos, start, velocity);
      }
      return this.endVelocity;
   }

   @Override
   public Object valueAt(long playTimeNanos) {
      if (!isFinishedAt(playTimeNanos)) {
         Function1 toValue = this.converter.second;
         WidgetListRepository repository = this.valueHolder;
         AnimationVector existing = (AnimationVector) repository.second;
         AnimationVector start = this.initialVector;
         if (existing == null) {
            repository.second = start.copy();
         }

         // The same holder vector is overwritten on every call, one component per index.
         AnimationVector values = (AnimationVector) repository.second;
         if (values == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }

         int size = values.size();
         int index = 0;
         AnimationVector result;
         while (true) {
            result = (AnimationVector) repository.second;
            if (index >= size) {
               break;
            }

            if (result == null) {
               Intrinsics.throwUninitializedPropertyAccessException("valueVector");
               throw null;
            }

            MultiCallbackHolder decay = (MultiCallbackHolder) repository.first;
            float initial = start.get(index);
            float velocity = this.targetVector.get(index);
            // Play time is truncated to whole milliseconds. A non-positive estimated duration
            // counts as full progress, which also avoids dividing by zero.
            long playTimeMillis = playTimeNanos / 1000000L;
            DecayEstimate estimate = ((SpringConverter) decay.target).velocityInfo(velocity);
            long durationMillis = estimate.durationMillis;
            float progress = durationMillis > 0L ? (float) playTimeMillis / durationMillis : 1.0F;
            float distance = estimate.distance;
            // Position = initial + direction * total distance * fraction of the decay curve
            // reached at this progress.
            result.set(Math.signum(estimate.initialVelocity) * distance * DecayCurve.sample(progress).distanceFraction + initial, index);
            index++;
         }

         if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
         }

         return toValue.invoke(result);
      }
      return this.endValue;
   }

   @Override
   public Object getFinalValue() {
      return this.endValue;
   }
}
