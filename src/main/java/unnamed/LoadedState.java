package unnamed;

/**
 * The preview screen once its widgets are loaded.
 */
public final class LoadedState {
    public static final LoadedState INSTANCE = new LoadedState();
}
