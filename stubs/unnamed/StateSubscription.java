// Stand-in for the DisposableEffectResult of a Compose state observation (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class StateSubscription {
    public final StateSource source;
    public final batteryTextView observer;

    public StateSubscription(StateSource source, batteryTextView observer) {
        this.source = source;
        this.observer = observer;
    }

    public void dispose() {
    }
}
