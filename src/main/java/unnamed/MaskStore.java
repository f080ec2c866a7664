package unnamed;

/**
 * Saves icon mask options through its provider.
 */
public final class MaskStore {
    public final MaskProvider provider;

    public MaskStore(MaskProvider provider) {
        this.provider = provider;
    }
}
