package unnamed;

public final class LifecycleCallback implements u74 {
    public final int kind;
    public final Object target;

    public LifecycleCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.u74
    public final void h(z74 source, n74 event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Ensures the view model store exists, then unregisters this callback so the work
                // runs on only one event.
                ComponentActivity activity = (ComponentActivity) obj;
                ComponentActivity._access$ensureViewModelStore(activity);
                activity.getLifecycle().b(this);
                break;
            default:
                ((pr2) obj).b(false);
                break;
        }
    }
}
