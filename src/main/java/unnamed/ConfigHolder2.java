/*
 * Holds one default configuration that is built once, when the class loads.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static final ComposableLambdaHolder defaultConfig = new ComposableLambdaHolder(SurfaceColorRole.DEFAULT, false, -711844679);
}
