package unnamed;

/**
 * Takes a result code together with the data that came with it.
 */
public interface InstallResultCallback {
    void accept(int code, Object data);
}
