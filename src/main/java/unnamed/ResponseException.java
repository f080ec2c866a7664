/*
 * Unchecked exception whose message and code come from the raw response's HTTP status; the
 * response field is transient, so it is not serialized.
 */
package unnamed;

public final class ResponseException extends RuntimeException {
    public final transient TaskArgs response;
    public final int code;

    public ResponseException(TaskArgs response) {
        super("HTTP " + response.raw.code);
        this.response = response;
        this.code = response.raw.code;
    }
}
