// Stand-in for protobuf-lite's AbstractProtobufList (com.google.protobuf:protobuf-javalite, shaded) under its obfuscated name: a is the mutable flag, a() fails on an immutable list.
package unnamed;

import java.util.AbstractList;

public abstract class n1 extends AbstractList implements zj3 {
    public boolean a;

    public final void a() {
        if (!a) {
            throw new UnsupportedOperationException();
        }
    }
}
