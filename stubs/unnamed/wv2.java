// Stand-in for Tink (com.google.crypto.tink:tink-android) (protobuf-lite), GeneratedMessageLite.Builder under its obfuscated name: a is the default instance, b the message being built.
package unnamed;

public class wv2 {
    public final aw2 a;
    public final Object b;

    public wv2(Object message) {
        this.a = null;
        this.b = message;
    }

    public wv2(aw2 defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance;
    }

    public void f() {
    }

    public Object c() {
        return b;
    }

    public Object e_3() {
        return a != null ? new wv2(a) : new wv2(b);
    }
}
