// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), a logged request under its obfuscated name.
package unnamed;

public final class hz {
    public final li0 a;

    public hz(li0 payload) {
        this.a = payload;
    }
}
