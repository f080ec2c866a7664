// Stand-in for Guava's ImmutableCollection of input futures (com.google.guava:guava), under a plain name.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Future;

public final class InputCollection extends ArrayList<Future<?>> {
}
