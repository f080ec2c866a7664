/*
 * Abstract factory whose subclasses turn a TimerSpec into a WeekRule.
 */
package unnamed;

public abstract class TimerFactory {
    public abstract WeekRule createTimer(TimerSpec task);
}
