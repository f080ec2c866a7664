// Stand-in for Compose UI's MeasureResult (androidx.compose.ui:ui), obfuscated name.
package unnamed;

import java.util.Map;

public interface zk4 {
    int getWidth();

    int getHeight();

    Map a();

    void b();
}
