// Stand-in for protobuf-lite's LazyStringList (com.google.protobuf:protobuf-javalite), under a plain name.
package unnamed;

import java.util.List;

public interface StringList extends List {
    void addBytes(ByteSequence byteSequence);

    List asUnmodifiableList();

    StringList getUnmodifiableView();
}
