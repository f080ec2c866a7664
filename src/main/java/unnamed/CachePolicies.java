/*
 * Holds one shared static lambda holder, built once with fixed arguments when the class loads.
 */
package unnamed;

public abstract class CachePolicies {

  public static final ComposableLambdaHolder DEFAULT_HOLDER =
      new ComposableLambdaHolder(SecondaryColorRole.INSTANCE, false, -1759434350);
}
