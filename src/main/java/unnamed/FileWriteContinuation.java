/*
 * Suspend-state object for FileStorage.writeFile. Its fields carry writeFile's locals, the last
 * resume result and a resume label across suspensions, and invokeSuspend re-enters writeFile
 * passing itself as the continuation.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;

public final class FileWriteContinuation extends ContinuationBase {

    public FileStorage storage;
    public File file;
    public FileOutputStream stream;
    public FileOutputStream outputStream;
    public Object result;
    public int label;
    public final FileStorage owner;

    public FileWriteContinuation(FileStorage fileStorage, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set together with storing the result, so the re-entered
        // writeFile can tell a resumption from a fresh call.
        this.label |= 0x80000000;
        return this.owner.writeFile(null, this);
    }
}
