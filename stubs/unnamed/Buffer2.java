// Stand-in for Okio's Buffer (com.squareup.okio:okio): a byte queue kept in a ring of segments.
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

public final class Buffer2 {
    public Segment head;
    public long size;

    public Segment writableSegment(int minimumCapacity) {
        if (this.head == null) {
            Segment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        Segment tail = this.head.prev;
        if (tail.limit + minimumCapacity > Segment.SIZE) {
            tail = tail.push(SegmentPool.take());
        }
        return tail;
    }

    public boolean exhausted() {
        return this.size == 0;
    }

    public Buffer2 writeByte(int b) {
        Segment tail = writableSegment(1);
        tail.data[tail.limit++] = (byte) b;
        this.size++;
        return this;
    }

    public Buffer2 write(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment(1);
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        this.size += byteCount;
        return this;
    }

    public Buffer2 writeUtf8(String string) {
        return writeUtf8Range(0, string.length(), string);
    }

    public Buffer2 writeString(String string) {
        return writeUtf8(string);
    }

    public Buffer2 writeRange(int beginIndex, int endIndex, String string) {
        return writeUtf8Range(beginIndex, endIndex, string);
    }

    public Buffer2 writeUtf8Range(int beginIndex, int endIndex, String string) {
        byte[] bytes = string.substring(beginIndex, endIndex).getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    public Buffer2 writeUtf8CodePoint(int codePoint) {
        byte[] bytes = new String(Character.toChars(codePoint)).getBytes(StandardCharsets.UTF_8);
        return write(bytes, 0, bytes.length);
    }

    /**
     * Okio throws EOFException directly on an empty buffer, but here it is wrapped in an
     * IllegalStateException.
     */
    public byte readByte() {
        if (this.size == 0) {
            throw new IllegalStateException(new EOFException());
        }
        Segment segment = this.head;
        byte b = segment.data[segment.pos++];
        this.size--;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return b;
    }

    public int read(byte[] sink, int offset, int byteCount) {
        Segment segment = this.head;
        if (segment == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, segment.limit - segment.pos);
        System.arraycopy(segment.data, segment.pos, sink, offset, toCopy);
        segment.pos += toCopy;
        this.size -= toCopy;
        if (segment.pos == segment.limit) {
            this.head = segment.pop();
            SegmentPool.recycle(segment);
        }
        return toCopy;
    }

    /**
     * A short buffer is drained before the IllegalStateException is thrown, while Okio checks the
     * size first and throws EOFException without reading anything.
     */
    public ByteString2 readBytes(long byteCount) {
        byte[] bytes = new byte[(int) byteCount];
        int offset = 0;
        while (offset < bytes.length) {
            int read = read(bytes, offset, bytes.length - offset);
            if (read == -1) {
                throw new IllegalStateException(new EOFException());
            }
            offset += read;
        }
        return new ByteString2(bytes);
    }

    public Buffer2 write(ByteString2 bytes) {
        return write(bytes.data, 0, bytes.data.length);
    }

    /**
     * The bytes are copied through a ByteString2, while Okio moves whole segments out of the
     * source buffer.
     */
    public Buffer2 write(Buffer2 source, long byteCount) {
        return write(source.readBytes(byteCount));
    }

    /**
     * There is no range check, so an index past size wraps round the segment ring and an empty
     * buffer throws NullPointerException, while Okio throws ArrayIndexOutOfBoundsException.
     */
    public byte getByte(long index) {
        Segment segment = this.head;
        while (index >= segment.limit - segment.pos) {
            index -= segment.limit - segment.pos;
            segment = segment.next;
        }
        return segment.data[segment.pos + (int) index];
    }

    public boolean rangeEquals(long offset, ByteString2 bytes) {
        if (offset + bytes.size() > this.size) {
            return false;
        }
        for (int i = 0; i < bytes.size(); i++) {
            if (getByte(offset + i) != bytes.getByte(i)) {
                return false;
            }
        }
        return true;
    }

    public long indexOfElement(ByteString2 targetBytes) {
        for (long i = 0; i < this.size; i++) {
            if (targetBytes.indexOf(0, new byte[] {getByte(i)}) != -1) {
                return i;
            }
        }
        return -1L;
    }

    public String readUtf8() {
        return new String(readBytes(this.size).data, StandardCharsets.UTF_8);
    }
}
