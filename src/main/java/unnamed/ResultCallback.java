package unnamed;

/**
 * Receives one ResultData per onResult call.
 */
public interface ResultCallback {
    public void onResult(ResultData result);
}
