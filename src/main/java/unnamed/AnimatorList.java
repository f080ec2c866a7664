package unnamed;

public final class AnimatorList {
    public final int kind;
    public Object prefs;

    public AnimatorList(int kind) {
        this.kind = kind;
    }
}
