// Stand-in for a library's transformation taken by an options builder, under a plain name.
package unnamed;

public interface TransformationSpec {
}
