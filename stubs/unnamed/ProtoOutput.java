// Stand-in for protobuf-lite's CodedOutputStream (com.google.protobuf:protobuf-javalite) under a plain name.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ProtoOutput {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public SettingsHolder wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint(fieldNumber << 3 | wireType);
    }

    public void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            buffer.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        buffer.write(value);
    }
}
