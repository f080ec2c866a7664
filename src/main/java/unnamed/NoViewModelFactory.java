package unnamed;

public final class NoViewModelFactory implements ViewModelFactory {

    public NoViewModelFactory() {
    }

    @Override
    public final boolean supportsClass(Class cls) {
        // Always false, so create is never expected to run.
        return false;
    }

    @Override
    public final RawMessageInfo2 create(Class cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
