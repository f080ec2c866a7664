/*
 * Keeps a list of entries and an offset that tick raises by 1000 per call. toString writes each
 * entry followed by a space, then '[', and lets BatteryTextFormatter.appendAndClose add the offset
 * and ']'.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedBuffer {
    public ArrayList entries = null;
    public int offset = 0;

    public final void tick() {
        this.offset += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        for (BufferEntry entry : (ArrayList<BufferEntry>) this.entries) {
            sb.append(entry);
            sb.append(' ');
        }
        return BatteryTextFormatter.appendAndClose(sb.append('['), this.offset, ']');
    }
}
