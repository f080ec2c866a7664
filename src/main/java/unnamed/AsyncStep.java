/*
 * Declares a step that fetches a value, resets, and accepts a listener.
 */
package unnamed;

public abstract class AsyncStep {

    public abstract Object fetchValue(AdLoader3 networkClient, AdRequest requestProperties);

    public abstract void reset();

    public abstract void attach(StepListener listener);
}
