package unnamed;

/**
 * Listener a ChangeSource accepts; each source casts it to the listener kind it reports to.
 */
public interface ChangeListener {
}
