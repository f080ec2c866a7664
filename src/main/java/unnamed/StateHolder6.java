/*
 * A mutable record of the session, the pending request, a timestamp and a retry count, with a
 * DrawBlock created for each holder.
 */
package unnamed;

public final class StateHolder6 {
  public SessionState session;
  public PendingRequest request;
  public long timestamp = 0L;
  public int retryCount = 0;
  public final DrawBlock queue = new DrawBlock();
}
