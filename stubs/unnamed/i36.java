// Stand-in for Glide (com.github.bumptech.glide:glide), RequestFutureTarget under its obfuscated name: get hands back the resource loaded so far.
package unnamed;

public class i36 {
    public Object resource;

    public synchronized Object get() {
        return this.resource;
    }
}
