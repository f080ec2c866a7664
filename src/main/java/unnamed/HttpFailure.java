/*
 * Checked exception that keeps a failed response; its message is "HTTP " followed by the
 * response's raw code.
 */
package unnamed;

public final class HttpFailure extends Exception {
    public final TaskArgs response;

    public HttpFailure(TaskArgs response) {
        super("HTTP " + response.raw.code);
        this.response = response;
    }
}
