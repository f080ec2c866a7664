package unnamed;

/**
 * What the font grid does with the font entry of a tapped cell.
 */
public interface FontClickListener extends UnaryFunction {
}
