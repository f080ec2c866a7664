package unnamed;

/**
 * Told how a weather request ended: the response body and status code, or the error.
 */
public interface WeatherRequestListener {
    void asyncRequestError(Exception e);

    void asyncRequestSuccess(String body, int code);
}
