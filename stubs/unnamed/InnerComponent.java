// Stand-in for a library component type held by InnerHolder, under a plain name.
package unnamed;

public interface InnerComponent {
}
