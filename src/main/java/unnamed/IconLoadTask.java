package unnamed;

/**
 * Loading of one item's icon, posted to the icon cache's handler; removing it from the handler
 * cancels the load.
 */
public interface IconLoadTask extends Runnable {
}
