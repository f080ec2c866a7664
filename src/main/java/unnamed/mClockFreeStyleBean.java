package unnamed;

/**
 * What the texture list does with the texture item of a tapped cell.
 */
public interface mClockFreeStyleBean extends UnaryFunction {
}
