// Stand-in for Compose runtime's SaveableStateRegistry (androidx.compose.runtime:runtime-saveable), under a plain name.
package unnamed;

import java.util.Map;

public interface ListMapSource {
    Map toMap();
}
