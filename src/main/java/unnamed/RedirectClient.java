/*
 * Tracks a URL being followed: it starts at the base URL, records it as visited, and keeps an
 * atomic state integer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class RedirectClient {
    public final String baseUrl;
    public String currentUrl;
    public final ArrayList<String> visitedUrls = new ArrayList<>();
    public final AtomicInteger state = new AtomicInteger();

    public RedirectClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.currentUrl = baseUrl;
        this.visitedUrls.add(baseUrl);
    }

    /**
     * Runs task only when this call moves state from expected to next; among concurrent callers
     * with the same expected value, just one runs it.
     */
    public void changeState(int expected, int next, Runnable task) {
        if (this.state.compareAndSet(expected, next)) {
            task.run();
        }
    }
}
