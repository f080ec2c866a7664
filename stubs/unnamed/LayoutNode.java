// Stand-in for ConstraintLayout's solver WidgetRun (androidx.constraintlayout:constraintlayout-core), under a plain name.
package unnamed;

public abstract class LayoutNode {
    public final TimingNode startTiming = new TimingNode(this);
    public final TimingNode endTiming = new TimingNode(this);

    public abstract long getSpan();
}
