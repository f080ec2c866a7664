/*
 * Holds two shared static values: a TypedFactory and AnimatorPair's logger.
 */
package unnamed;

public abstract class LoggerHolder {
    public static final TypedFactory LOGGER = new TypedFactory(26);
    public static final AnimatorPair logger = AnimatorPair.logger;
}
