// Stand-in for protobuf-lite's Internal.ProtobufList (com.google.protobuf:protobuf-javalite, shaded) under its obfuscated name: i makes a mutable copy with the given capacity.
package unnamed;

import java.util.List;

public interface zj3 extends List {
    zj3 i(int capacity);
}
