// Stand-in for Compose UI's semantics ordering comparator (androidx.compose.ui:ui internal).
package unnamed;

import java.util.Comparator;

public interface BaseComparator extends Comparator {
}
