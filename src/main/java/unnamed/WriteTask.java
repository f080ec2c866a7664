/*
 * A queued task that writes to a StreamConnection's writer: mode 0 writes a frame for index and
 * count with a true flag, and any other mode writes an update for index and count. An IOException
 * from the write goes to connection.fail with arguments 2 and 2 instead of propagating. Both
 * branches return -1 from execute.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask extends QueueTask {
    public final StreamConnection owner;
    public final int index;
    public final int count;
    /**
     * 0 selects writeFrame; every other value selects writeUpdate.
     */
    public final int mode;

    public WriteTask(String str, StreamConnection connection, int j, int j2, int i) {
        super(str, true);
        this.mode = i;
        this.owner = connection;
        this.index = j;
        this.count = j2;
    }

    @Override
    public final long execute() {
        int j = this.mode;
        int i = this.count;
        int j2 = this.index;
        StreamConnection connection = this.owner;
        switch (j) {
            case 0:
                try {
                    // the writer calls do not declare IOException
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.writeFrame(j2, i, true);
                } catch (IOException e2) {
                    connection.fail(2, 2, e2);
                }
                return -1L;
            default:
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (i == 0) {
                        throw null;
                    }
                    connection.writer.writeUpdate(j2, i);
                } catch (IOException e2) {
                    connection.fail(2, 2, e2);
                }
                return -1L;
        }
    }
}
