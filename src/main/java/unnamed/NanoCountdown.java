/*
 * Reports how many nanoseconds remain before a fixed System.nanoTime deadline, never below zero.
 */
package unnamed;

public final class NanoCountdown {

    public final long deadlineNanos;

  public NanoCountdown(long deadlineNanos) {
    this.deadlineNanos = deadlineNanos;
  }

  public final long remainingNanos() {
    return Math.max(0L, this.deadlineNanos - System.nanoTime());
  }
}
