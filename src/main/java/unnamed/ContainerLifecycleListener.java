package unnamed;

public final class ContainerLifecycleListener implements LifecycleHook {
    public final bc1 host;

    public ContainerLifecycleListener(bc1 host) {
        this.host = host;
    }

    /**
     * Both start and stop cancel the host's scope with a fresh signal. Destroy does nothing.
     */
    @Override
    public final void onStart() {
        CancelSignal cancel = new CancelSignal();
        FileUtils2.cancelScope(this.host, cancel);
    }

    @Override
    public final void onStop() {
        CancelSignal cancel = new CancelSignal();
        FileUtils2.cancelScope(this.host, cancel);
    }

    @Override
    public final void onDestroy() {
    }
}
