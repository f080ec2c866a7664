// Stand-in for Glide's SingleRequest (com.github.bumptech.glide:glide internals).
package unnamed;

public class ResourceRequest {
    public final Object lock = new Object();
    public final Verifier verifier = new Verifier();
    public Object resource;
    public Object dataSource;

    public static final class Verifier {
        public boolean recycled;

        public void check() {
            if (this.recycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public void onResourceReady(Object resource, Object dataSource) {
        synchronized (this.lock) {
            this.resource = resource;
            this.dataSource = dataSource;
        }
    }
}
