// Stand-in for Okio's Timeout (com.squareup.okio:okio).
package unnamed;

public class TimeoutPolicy {
}
