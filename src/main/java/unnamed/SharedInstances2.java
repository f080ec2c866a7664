package unnamed;

/**
 * Three static instances, created once at class load.
 */
public abstract class SharedInstances2 {
    public static final ModeHolder primary = new ModeHolder(9);
    public static final SharedState secondary = new SharedState();
    public static final ViewModelFactory FACTORY = new MessageInfoFactory();
}
