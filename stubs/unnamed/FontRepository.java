// Stand-in for Compose animation's VectorizedFloatAnimationSpec (androidx.compose.animation:animation-core), under a plain name: g gives the value and k the velocity of each vector component.
package unnamed;

public final class FontRepository {
    public final DurationSpec spec;
    private FloatVector valueVector;
    private FloatVector velocityVector;

    public FontRepository(DurationSpec spec) {
        this.spec = spec;
    }

    public FloatVector g(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity) {
        if (valueVector == null) {
            valueVector = initial.newInstance();
        }
        for (int i = 0; i < valueVector.size(); i++) {
            // No velocity is passed for values here; Compose's spec hands each component's initial
            // velocity to getValueFromNanos.
            valueVector.set(spec.getValueFromNanos(playTimeNanos, initial.get(i), target.get(i)), i);
        }
        return valueVector;
    }

    public FloatVector k(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity) {
        if (velocityVector == null) {
            velocityVector = velocity.newInstance();
        }
        for (int i = 0; i < velocityVector.size(); i++) {
            velocityVector.set(spec.getVelocityFromNanos(playTimeNanos, initial.get(i), target.get(i), velocity.get(i)), i);
        }
        return velocityVector;
    }
}
