package unnamed;

/**
 * A drawing style of the loading indicator view; the view draws its pulsing dots when none is set.
 */
public class LoadingIndicator {
}
