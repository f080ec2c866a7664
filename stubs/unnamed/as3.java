// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetHandle.Entry under its obfuscated name.
package unnamed;

public final class as3 {
    public static final wr3 h = new wr3(0);
    public final gb4 a;
    public final xq3 b;
    public final mb c;
    public final int d;
    public final boolean e;
    public final boolean f;

    public as3(gb4 key, xq3 status, int id, boolean primary, boolean parseFailed, Object annotations) {
        this.a = key;
        this.b = status;
        this.c = status == xq3.ENABLED ? mb.k : null;
        this.d = id;
        this.e = primary;
        this.f = parseFailed;
    }

    public gb4 a() {
        return a;
    }
}
