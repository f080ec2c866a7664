package unnamed;

/**
 * The per-second update of a clock hand view.
 */
public interface TimeUpdateTask extends Runnable {
}
