// Stand-in for a library's deferred registration store, under a plain name.
package unnamed;

public interface RegistryStore {
    void register(Action factory, TargetRef type, String name, LayoutDirectionMode visibility);
}
