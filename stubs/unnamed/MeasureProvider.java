// Stand-in for Compose foundation's LazyLayoutMeasureScope (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import java.util.List;

public abstract class MeasureProvider {
    public NestedScrollConsumer layoutProvider;

    public abstract List measure(int index, long constraints);
}
