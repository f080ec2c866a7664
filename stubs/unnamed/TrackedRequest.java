// Stand-in for Glide (com.github.bumptech.glide:glide), its Request interface.
package unnamed;

public interface TrackedRequest {
    void begin();

    void clear();

    boolean isDone();

    boolean isFailed();
}
