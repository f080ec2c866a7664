// Stand-in for a library shape style base class, under a plain name.
package unnamed;

public abstract class ShapeStyleBase {
    public abstract String shapeName();
}
