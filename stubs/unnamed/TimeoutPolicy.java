// Stand-in for Okio's Timeout (com.squareup.okio:okio).
package unnamed;

public class TimeoutPolicy {
    public static final TimeoutPolicy NONE = new TimeoutPolicy();
}
