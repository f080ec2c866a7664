// Stand-in for OkHttp's RealConnectionPool (com.squareup.okhttp3:okhttp) under a plain name; no network, so it never holds a connection.
package unnamed;

public final class IdleConnectionPool {
    public final TaskScheduler scheduler;
    public final int maxIdleConnections;
    public final long keepAliveNanos;

    public IdleConnectionPool(TaskScheduler scheduler, int maxIdleConnections, long keepAliveNanos) {
        this.scheduler = scheduler;
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }
}
