// Stand-in for AndroidX Slice's SliceStyle (androidx.slice:slice-view), under a plain name.
package unnamed;

public class SliceMeasureSpec {
}
