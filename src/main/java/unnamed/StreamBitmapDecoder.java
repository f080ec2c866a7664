/*
 * Decodes an InputStream into a bitmap Resource through the Downsampler. The stream is wrapped in
 * gz5 with the array pool unless it already is one. It is then attached to a b92 taken from a
 * shared ArrayDeque pool, or a new one, and wrapped in zi4. DecodeCallbacks gets both wrappers.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class StreamBitmapDecoder implements g46 {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override // unnamed.g46
    public final boolean a(Object obj, Options options) {
        InputStream inputStream = (InputStream) obj;
        // Accepts every stream; neither the stream nor the options are inspected.
        return true;
    }

    @Override // unnamed.g46
    public final Resource b(Object obj, int i, int i2, Options options) throws IOException {
        boolean ownsStream;
        gz5 bufferedStream;
        InputStream inputStream = (InputStream) obj;
        // ownsStream records whether this call made the gz5 wrapper, so only a wrapper made here
        // gets b() at the end; a wrapper passed in is left alone.
        if (inputStream instanceof gz5) {
            bufferedStream = (gz5) inputStream;
            ownsStream = false;
        } else {
            bufferedStream = new gz5(inputStream, this.byteArrayPool);
            ownsStream = true;
        }
        ArrayDeque arrayDeque = b92.c;
        b92 pooledStream;
        // The b92 pool is shared between threads, so every poll and offer locks on the deque.
        synchronized (arrayDeque) {
            pooledStream = (b92) arrayDeque.poll();
        }
        if (pooledStream == null) {
            pooledStream = new b92();
        }
        pooledStream.a = bufferedStream;
        zi4 markStream = new zi4(pooledStream);
        DecodeCallbacks callbacks = new DecodeCallbacks();
        callbacks.a = bufferedStream;
        callbacks.b = pooledStream;
        try {
            return this.downsampler.a(new ws(markStream, this.downsampler.d, this.downsampler.c), i, i2, options, callbacks);
        } finally {
            pooledStream.b = null;
            pooledStream.a = null;
            ArrayDeque arrayDeque2 = b92.c;
            synchronized (arrayDeque2) {
                arrayDeque2.offer(pooledStream);
            }
            if (ownsStream) {
                bufferedStream.b();
            }
        }
    }
}
