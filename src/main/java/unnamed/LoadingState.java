package unnamed;

/**
 * The preview screen while its widgets load.
 */
public final class LoadingState {
    public static final LoadingState INSTANCE = new LoadingState();
}
