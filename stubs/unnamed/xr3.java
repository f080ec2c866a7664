// Stand-in for Tink (com.google.crypto.tink:tink-android), KeysetHandle.Builder.Entry under its obfuscated name.
package unnamed;

public final class xr3 {
    public boolean a;
    public final xd5 b;
    public id c;

    public xr3(xd5 parameters) {
        this.b = parameters;
    }
}
