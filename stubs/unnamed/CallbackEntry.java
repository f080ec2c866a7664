// Stand-in for Glide (com.github.bumptech.glide:glide), EngineJob.ResourceCallbackAndExecutor under a plain name.
package unnamed;

public final class CallbackEntry {
    public final Object callback;
    public final Object executor;

    public CallbackEntry(Object callback, Object executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && this.callback.equals(((CallbackEntry) other).callback);
    }

    @Override
    public int hashCode() {
        return this.callback.hashCode();
    }
}
