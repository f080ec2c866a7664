/*
 * Two scale modes, each with a fixed integer code: Half 0, Full 1.
 */
package unnamed;

public enum ScaleMode2 {
    Half(0),
    Full(1);

    public final int code;

    ScaleMode2(int code) {
        this.code = code;
    }
}
