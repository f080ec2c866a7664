/*
 * Base state for a float animation that holds a SpringAnimation2. It keeps the current value and
 * velocity, and bounds that default to the full float range. It also has frame-timing flags, end
 * listeners, and the abstract dispatchValue that subclasses implement.
 */
package unnamed;

import java.util.ArrayList;

public abstract class sz6 {
    public final SpringAnimation2 spring = new SpringAnimation2();
    public final ArrayList endListeners = new ArrayList();
    public float value;
    public float velocity;
    public float minValue = -Float.MAX_VALUE;
    public float maxValue = Float.MAX_VALUE;
    public float pendingFinal = Float.MAX_VALUE;
    public long lastFrameTime;
    public boolean firstFrame;
    public boolean running;
    public boolean started;

    public abstract void dispatchValue(float value);
}
