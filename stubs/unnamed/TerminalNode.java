// Stand-in for ConstraintLayout's solver HelperReferences (androidx.constraintlayout:constraintlayout-core), under a plain name.
package unnamed;

public class TerminalNode extends LayoutNode {
    @Override
    public long getSpan() {
        return 0L;
    }
}
