/*
 * Two-argument function object holding a modifier, alpha, color and two bit masks. On invoke, it
 * passes them with the scope from its first argument to Comparisons.render and returns the unit
 * value.
 */
package unnamed;

public final class ComposeContentLambda2 extends LambdaBase implements BinaryFunction {
  public final Modifier2 state;
  public final float alpha;
  public final long color;
  public final int changedBits;
  public final int defaultBits;

  public ComposeContentLambda2(Modifier2 state, float alpha, long color, int changedBits, int defaultBits) {
    super(2);
    this.state = state;
    this.alpha = alpha;
    this.color = color;
    this.changedBits = changedBits;
    this.defaultBits = defaultBits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((Number)p2).intValue();
    // Bit 0 is ORed into the held changed flags before Preconditions.updateFlags processes them.
    Comparisons.render(this.state, this.alpha, this.color, (ComposerScope)p1, Preconditions.updateFlags(changedBits | 1), this.defaultBits);
    return UnitValue.INSTANCE;
  }
}
