package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * A saturated executor drops its oldest queued task and retries the new one instead of throwing.
 */
public final class DiscardOldestExecutorPolicy extends ThreadPoolExecutor.DiscardOldestPolicy {
    public DiscardOldestExecutorPolicy() {
    }
}
