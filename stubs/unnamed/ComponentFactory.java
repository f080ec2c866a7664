// Stand-in for Dagger's Factory (com.google.dagger:dagger) as Google's data transport runtime uses it.
package unnamed;

public interface ComponentFactory {
    Object create();
}
