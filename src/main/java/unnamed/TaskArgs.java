package unnamed;

/**
 * A web service response: the raw HTTP response and its converted body (payload is the same
 * object as body).
 */
public class TaskArgs {
    public final RawResponse raw;
    public final Object body;
    public final Object payload;

    public TaskArgs(RawResponse raw, Object body) {
        this.raw = raw;
        this.body = body;
        this.payload = body;
    }
}
