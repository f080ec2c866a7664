// Stand-in for Compose UI SemanticsProperties and SemanticsActions keys (androidx.compose.ui), under a plain name.
package unnamed;

public final class SemanticsKeys {
    /**
     * These four keys are plain objects here, not SemanticsPropertyKey values as in Compose.
     */
    public static final Object invisibleToUser = new Object();
    public static final Object disabled = new Object();
    public static final Object verticalScrollAxisRange = new Object();
    public static final Object scrollBy = new Object();
    public static final SemanticsKey textKey = new SemanticsKey("Text");
    public static final SemanticsKey hidden = new SemanticsKey("HideFromAccessibility");
    public static final SemanticsKey markerKey = new SemanticsKey("IsTraversalGroup");
    public static final SemanticsKey stateKey = new SemanticsKey("ToggleableState");
}
