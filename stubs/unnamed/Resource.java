// Stand-in for Glide's Resource (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
