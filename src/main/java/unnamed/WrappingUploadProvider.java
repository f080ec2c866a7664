/*
 * Supplies an upload body to Cronet in one of two ways chosen by kind. Kind 0 serves bytes from a
 * wrapped ByteBuffer, copying as much as fits on each read and rewinding to position 0. Every
 * other kind forwards length, read and rewind to a wrapped UploadDataProvider. Only kind 1 closes
 * its delegate; other kinds use the base close.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class WrappingUploadProvider extends UploadDataProvider
{
    public final int kind;
    public final Object delegate;
    
    public WrappingUploadProvider(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
    
    @Override
    public void close() throws IOException {
        switch (this.kind) {
            default: {
                super.close();
                return;
            }
            case 1: {
                ((UploadDataProvider)this.delegate).close();
                return;
            }
        }
    }
    
    @Override
    public final long getLength() throws IOException {
        switch (this.kind) {
            default: {
                return ((UploadDataProvider)this.delegate).getLength();
            }
            case 0: {
                // Reports the limit rather than the remaining bytes, so the length counts the
                // whole buffer from 0, whatever the current position.
                return ((ByteBuffer)this.delegate).limit();
            }
        }
    }
    
    @Override
    public final void read(final UploadDataSink uploadDataSink, final ByteBuffer byteBuffer) throws IOException {
        switch (this.kind) {
            default: {
                ((UploadDataProvider)this.delegate).read(uploadDataSink, byteBuffer);
                return;
            }
            case 0: {
                final ByteBuffer byteBuffer2 = (ByteBuffer)this.delegate;
                if (byteBuffer.hasRemaining()) {
                    // ByteBuffer.put throws when the source has more remaining than the
                    // destination, so a larger source is cut down by lowering its limit for the
                    // copy and restoring it afterwards. Example: a source at position 0 with limit
                    // 100 and 30 bytes of room gets limit 30, 30 bytes are copied, and the limit
                    // goes back to 100 with the position at 30.
                    if (byteBuffer.remaining() >= byteBuffer2.remaining()) {
                        byteBuffer.put(byteBuffer2);
                    }
                    else {
                        final int limit = byteBuffer2.limit();
                        final int position = byteBuffer2.position();
                        ((Buffer)byteBuffer2).limit(byteBuffer.remaining() + position);
                        byteBuffer.put(byteBuffer2);
                        ((Buffer)byteBuffer2).limit(limit);
                    }
                    // false tells the sink that this read was not the final chunk.
                    uploadDataSink.onReadSucceeded(false);
                }
                else {
                    ApiLevel26Helper.fail("Cronet passed a buffer with no bytes remaining");
                }
                return;
            }
        }
    }
    
    @Override
    public final void rewind(final UploadDataSink uploadDataSink) throws IOException {
        switch (this.kind) {
            default: {
                ((UploadDataProvider)this.delegate).rewind(uploadDataSink);
                return;
            }
            // Setting the position back to 0 lets the next read resend the buffer from its start.
            case 0: {
                ((Buffer)((ByteBuffer)this.delegate)).position(0);
                uploadDataSink.onRewindSucceeded();
                return;
            }
        }
    }
}
