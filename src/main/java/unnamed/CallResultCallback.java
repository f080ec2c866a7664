package unnamed;

/**
 * Told how a request call ended: with a response, or with a failure.
 */
public interface CallResultCallback {
    void getPixelDensity(RequestCall call, TaskArgs response);

    void getPixelDensity(RequestCall call, Throwable failure);
}
