// Stand-in for Glide's ByteBufferUtil (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferUtils {
    public static MappedByteBuffer fromFile(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r"); FileChannel channel = raf.getChannel()) {
            // Empty or oversized files aren't rejected here, as Glide does.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length()).load();
        }
    }
}
