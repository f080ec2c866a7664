// Stand-in for FlatBuffers' Table (com.google.flatbuffers:flatbuffers-java, as used by androidx.emoji2), under a plain name.
package unnamed;

import java.nio.ByteBuffer;

public class TableAccessor {
    public Object collection;
    public int index;
    public int lastReturned;
    public int expectedModCount;

    public int readShort(int offset) {
        return offset < this.expectedModCount ? ((ByteBuffer) this.collection).getShort(this.lastReturned + offset) : 0;
    }
}
