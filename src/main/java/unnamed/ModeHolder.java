/*
 * Holds an integer kind, and FOURTH is a shared instance with kind 4.
 */
package unnamed;

public class ModeHolder {
    public static final ModeHolder FOURTH = new ModeHolder(4);
    public final int kind;

    public ModeHolder(int kind) {
        this.kind = kind;
    }
}
