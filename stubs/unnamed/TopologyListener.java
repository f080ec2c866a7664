// Stand-in for AndroidX WindowManager (androidx.window:window), the listener that receives a window layout's display features.
package unnamed;

import java.util.List;

public interface TopologyListener {
    void onTopology(List features);
}
