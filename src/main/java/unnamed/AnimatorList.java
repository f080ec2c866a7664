package unnamed;

/**
 * Holder whose kind picks its role: kind 0 keeps the theme picker's preferences (prefs), kind 14
 * a node's animation or part data in first, second and third.
 */
public final class AnimatorList {
    public final int kind;
    public Object prefs;
    public Object first;
    public Object second;
    public Object third;

    public AnimatorList(int kind) {
        this.kind = kind;
    }

    public AnimatorList(int kind, boolean unused) {
        this(kind);
    }
}
