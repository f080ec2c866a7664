package unnamed;

public class ModeHolder {
    public final int kind;

    public ModeHolder(int kind) {
        this.kind = kind;
    }
}
