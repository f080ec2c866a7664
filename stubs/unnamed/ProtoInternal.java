// Stand-in for protobuf-javalite Internal (com.google.protobuf.Internal) under a plain name.
package unnamed;

import java.nio.charset.Charset;

public final class ProtoInternal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
}
