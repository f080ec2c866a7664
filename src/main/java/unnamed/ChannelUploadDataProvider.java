/*
 * Serves a FileChannel as the body of a Cronet upload. The channel is opened by whichever of
 * getLength, read or rewind runs first, through double-checked locking on lock with a volatile
 * field, so concurrent first calls still open it once. close closes it only if it was opened.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ChannelUploadDataProvider extends UploadDataProvider {
    public volatile FileChannel channel;
    public final Object lock = new Object();
    /**
     * Asked for the channel only once, on first use.
     */
    public final ChannelProvider source;

    public ChannelUploadDataProvider(ChannelProvider channelProvider) {
        this.source = channelProvider;
    }

    public final FileChannel openChannel() throws IOException {
        if (this.channel == null) {
            synchronized (this.lock) {
                if (this.channel == null) {
                    this.channel = this.source.openChannel();
                }
            }
        }
        return this.channel;
    }

    @Override
    public final void close() throws IOException {
        FileChannel fileChannel = this.channel;
        if (fileChannel != null) {
            fileChannel.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        return openChannel().size();
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        int read;
        try {
            if (byteBuffer.hasRemaining()) {
                FileChannel openChannel = openChannel();
                int i = 0;
                // Reads until at least one byte arrives or the channel reports end of stream; a
                // read of 0 bytes repeats the loop.
                while (i == 0) {
                    read = openChannel.read(byteBuffer);
                    if (read == -1) {
                        break;
                    }
                    i += read;
                }
                // false is passed as the final-chunk flag on every successful read.
                uploadDataSink.onReadSucceeded(false);
                return;
            }
            // An empty buffer breaks the read contract, so it is reported through ApiLevel26Helper
            // and nothing is read.
            ApiLevel26Helper.reportIllegalState("Cronet passed a buffer with no bytes remaining");
        } catch (IOException e) {
            // The IOException leaves unchecked because read cannot declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) throws IOException {
        // Moving back to position 0 lets the body be sent again from the start.
        openChannel().position(0);
        uploadDataSink.onRewindSucceeded();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
