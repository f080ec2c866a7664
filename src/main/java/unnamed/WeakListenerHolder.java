package unnamed;

import java.lang.ref.WeakReference;

public final class WeakListenerHolder {

    public final ObjectVector listeners;
    public final Object lock;
    public final ListenerOwner owner;
    public final ListenerSource source;
    public boolean dirty;

    public WeakListenerHolder(ListenerSource source, ListenerOwner owner) {
        this.source = source;
        this.owner = owner;
        this.lock = new Object();
        // Listeners are held weakly, so registering here does not keep them alive; the array
        // starts with 16 slots.
        this.listeners = new ObjectVector(new WeakReference[16]);
    }
}
