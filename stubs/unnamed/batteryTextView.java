// Stand-in for a Compose runtime state-change lambda (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class batteryTextView {
    public final int kind;
    public final Object target;

    public batteryTextView(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
