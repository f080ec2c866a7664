/*
 * Declares one source of FileChannel instances, where opening a channel may fail with IOException.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider {
   FileChannel openChannel() throws IOException;
}
