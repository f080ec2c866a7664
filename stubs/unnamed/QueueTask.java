// Stand-in for OkHttp's internal concurrent Task (com.squareup.okhttp3:okhttp), under a plain name.
package unnamed;

public abstract class QueueTask {
    public final String name;
    public final boolean cancelable;

    public QueueTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long execute();
}
