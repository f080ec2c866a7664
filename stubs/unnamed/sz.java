// Stand-in for Google Datatransport (com.google.android.datatransport:transport-runtime), TransportContext under its obfuscated name.
package unnamed;

public final class sz {
    public final String a;
    public final byte[] b;
    public final yp5 c;

    public sz(String backendName, byte[] extras, yp5 priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static ResourceHolder2 a() {
        ResourceHolder2 builder = new ResourceHolder2(24, false);
        builder.third = yp5.DEFAULT;
        return builder;
    }
}
