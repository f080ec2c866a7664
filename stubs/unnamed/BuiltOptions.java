// Stand-in for a library's options that an options builder builds, under a plain name.
package unnamed;

public interface BuiltOptions {
}
