// Stand-in for Compose UI's Measurable (androidx.compose.ui:ui), under a plain name.
package unnamed;

public interface ChildMeasurable {
    Placeable measure(long constraints);

    int maxIntrinsicWidth(int height);

    Object getParentData();
}
