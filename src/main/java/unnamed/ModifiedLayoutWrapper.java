/*
 * Layout coordinator that sends measurement and all four intrinsic queries to its MeasureModifier,
 * passing itself and the wrapped coordinator. It draws the wrapped coordinator and then, if the
 * owner shows layout bounds, a debug border. The lookahead delegate is created eagerly when the
 * wrapped node has a lookahead root, and otherwise on first request. When a delegate exists,
 * alignment lines come from its cache.
 */
package unnamed;

/** Coordinator that measures, places and draws its wrapped coordinator through a layout modifier. */
public final class ModifiedLayoutWrapper extends LayoutCoordinator {
  /**
   * One paint shared by all instances, set up in the static block and used only for the bounds
   * border.
   */
  public static final WifiStateHolder DEBUG_PAINT;
  public MeasureModifier modifier;
  public NodeMeasureWrapper measureDelegate;

  public ModifiedLayoutWrapper(RankedItem wrapped, MeasureModifier modifier) {
    super(wrapped);
    this.modifier = modifier;
    this.measureDelegate = wrapped.lookaheadRoot == null ? null : new NodeMeasureWrapper(this);
    if ((((ModifierNode) modifier).node.kindSet & 512) != 0) {
      DrawTask.fail();
      throw null;
    }
  }

  @Override
  public final void ensureLookaheadDelegate() {
    // The delegate is created lazily, and repeated calls reuse it.
    if (this.measureDelegate == null) {
      this.measureDelegate = new NodeMeasureWrapper(this);
    }
  }

  @Override
  public final MeasureDelegate getLookaheadDelegate() {
    return this.measureDelegate;
  }

  @Override
  public final ModifierNode getTail() {
    return ((ModifierNode) this.modifier).node;
  }

  @Override
  public final void performDraw(PathRecorder canvas, DrawLayer graphicsLayer) {
    // The wrapped content is drawn first, so the debug border lies on top of it.
    this.wrappedCoordinator.draw(canvas, graphicsLayer);
    if (OwnerLookup.requireOwner(this.layoutNode).getShowLayoutBounds()) {
      drawBorder(canvas, DEBUG_PAINT);
    }
  }

  @Override
  public final int minIntrinsicWidth(int height) {
    return (this.modifier).minIntrinsicWidth(this, this.wrappedCoordinator, height);
  }

  @Override
  public final int maxIntrinsicWidth(int width) {
    return (this.modifier).maxIntrinsicWidth(this, this.wrappedCoordinator, width);
  }

  public final void setModifier(MeasureModifier modifier) {
    // The kind check runs only when the new modifier differs from the current one. If the check
    // trips, the method returns early and the old modifier stays.
    if (!modifier.equals(this.modifier)) {
      if ((((ModifierNode) modifier).node.kindSet & 512) != 0) {
        DrawTask.fail();
        return;
      }
    }
    this.modifier = modifier;
  }

  @Override
  public final void placeAt(long position, float zIndex, UnaryFunction layerBlock) {
    // placeSelf always runs. A shallow placement stops there, skipping onPlaced and the placing of
    // children.
    placeSelf(position, zIndex, layerBlock);
    boolean placingShallow = this.placingShallow;
    if (!placingShallow) {
      onPlaced();
      this.getMeasureResult().placeChildren();
    }
  }

  @Override
  public final int calculateAlignmentLine(DataHolder2 alignmentLine) {
    MeasureDelegate delegate = this.measureDelegate;
    int position;
    if (delegate != null) {
      // A cached line is returned as is. A missing one yields Integer.MIN_VALUE; for example, an
      // empty cache gives MIN_VALUE, not 0.
      Integer cached = (Integer) delegate.alignmentLines.get(alignmentLine);
      if (cached != null) {
        position = cached;
      } else {
        position = Integer.MIN_VALUE;
      }
    } else {
      // Without a lookahead delegate, the line is computed directly from this coordinator.
      position = ContextUtils.alignmentLineOf(this, alignmentLine);
    }
    return position;
  }

  @Override
  public final int minIntrinsicHeight(int height) {
    return (this.modifier).minIntrinsicHeight(this, this.wrappedCoordinator, height);
  }

  @Override
  public final int maxIntrinsicHeight(int height) {
    return (this.modifier).maxIntrinsicHeight(this, this.wrappedCoordinator, height);
  }

  @Override
  public final Placeable measure(long constraints) {
    // Constraints are stored before the modifier measures. The result is then stored before
    // onMeasured runs, and this coordinator is returned as the placeable.
    this.setConstraints(constraints);
    MeasureModifier node = this.modifier;
    LayoutCoordinator inner = this.wrappedCoordinator;
    this.setMeasureResult((node).measure(this, inner, constraints));
    this.onMeasured();
    return this;
  }

  static {
    WifiStateHolder paint = LookupProvider.createPaint();
    int colorId = ColorSpec.DEFAULT_ID;
    paint.setColor(ColorSpec.HIGHLIGHT);
    // The border is drawn with a 1.0 stroke width.
    paint.setStrokeWidth(1.0F);
    paint.setStyle(1);
    DEBUG_PAINT = paint;
  }

}
