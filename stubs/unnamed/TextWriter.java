// Stand-in for kotlinx.serialization's Composer (kotlinx-serialization-json), under a plain name: compact output into a CharBuffer.
package unnamed;

public final class TextWriter {
    public final CharBuffer buffer;
    public boolean atStart = true;

    public TextWriter(CharBuffer buffer) {
        this.buffer = buffer;
    }

    public void writeChar(char c) {
        buffer.ensureCapacity(buffer.length, 1);
        buffer.chars[buffer.length++] = c;
    }

    public void newLine() {
        atStart = false;
    }

    public void writeSpace() {
    }
}
