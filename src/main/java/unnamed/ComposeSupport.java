package unnamed;

/**
 * Shared content slots of the plan card: the toggle button's icon and the purchase button's label.
 */
public final class ComposeSupport {
    public static final ComposableLambdaHolder toggleButtonContent = new ComposableLambdaHolder(null, false, 0);
    public static final ComposableLambdaHolder primaryButtonContent = new ComposableLambdaHolder(null, false, 0);
}
