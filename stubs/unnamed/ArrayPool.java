// Stand-in for Glide's ArrayPool (com.github.bumptech.glide:glide) under a plain name.
package unnamed;

public interface ArrayPool extends s14 {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
