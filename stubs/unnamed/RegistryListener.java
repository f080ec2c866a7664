// Stand-in for a library's registry observer interface, under a plain name.
package unnamed;

public interface RegistryListener {
}
