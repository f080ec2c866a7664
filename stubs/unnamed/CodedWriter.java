// Stand-in for protobuf's CodedOutputStream (com.google.protobuf:protobuf-javalite) under a plain name: tags and varints written to a byte stream.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class CodedWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object fieldWriter;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint(fieldNumber << 3 | wireType);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7f) != 0) {
            this.out.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        this.out.write(value);
    }
}
