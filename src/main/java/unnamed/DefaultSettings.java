/*
 * Holds one shared lambda holder, built once at class load from the default surface color role.
 */
package unnamed;

public abstract class DefaultSettings {
    public static final ComposableLambdaHolder DEFAULT_HOLDER;

    static {
        SurfaceColorRole role = SurfaceColorRole.DEFAULT;
        ComposableLambdaHolder lambdaHolder = new ComposableLambdaHolder(role, false, -1131826196);
        DEFAULT_HOLDER = lambdaHolder;
    }
}
