package unnamed;

import java.io.File;

/**
 * Interface to write data to a file.
 */
public interface FileSaver {
    /**
     * Writes data to a file.
     *
     * @param data    Data to be written to the file.
     * @param file    The file to be written to.
     * @param options Options for the write.
     */
    boolean saveFile(Object data, File file, Options options);
}
