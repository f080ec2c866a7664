// Stand-in for protobuf's CodedOutputStream (com.google.protobuf:protobuf-javalite) under a plain name: tags and varints written to a byte stream.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class CodedWriter {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object fieldWriter;

    public static int computeTagSize(int fieldNumber) {
        return computeVarint64Size((fieldNumber << 3) & 0xFFFFFFFFL);
    }

    public static int computeVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeBytesSize(int fieldNumber, ByteSequence value) {
        int length = value.size();
        return computeTagSize(fieldNumber) + computeVarint64Size(length) + length;
    }

    public void writeVarint64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        while ((value & ~0x7FL) != 0) {
            this.out.write((int) value & 0x7f | 0x80);
            value >>>= 7;
        }
        this.out.write((int) value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        for (int i = 0; i < 64; i += 8) {
            this.out.write((int) (value >>> i));
        }
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        for (int i = 0; i < 32; i += 8) {
            this.out.write(value >>> i);
        }
    }

    public void writeBytes(int fieldNumber, ByteSequence value) {
        writeTag(fieldNumber, 2);
        int length = value.size();
        writeVarint(length);
        for (int i = 0; i < length; i++) {
            this.out.write(value.byteAt(i));
        }
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint(fieldNumber << 3 | wireType);
    }

    /**
     * A negative int goes out here as five bytes, its unsigned 32-bit form, where protobuf's
     * writeInt32NoTag sign-extends it to ten bytes.
     */
    public void writeVarint(int value) {
        while ((value & ~0x7f) != 0) {
            this.out.write(value & 0x7f | 0x80);
            value >>>= 7;
        }
        this.out.write(value);
    }
}
