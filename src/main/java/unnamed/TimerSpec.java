/*
 * Carries no fields or methods; TimerImpl's constructor accepts one.
 */
package unnamed;

public final class TimerSpec {
}
