// Stand-in for AndroidX ads-adservices TopicsManagerImplCommon (androidx.privacysandbox.ads:ads-adservices).
package unnamed;

import android.adservices.topics.TopicsManager;

public abstract class SystemServiceBase {
    public final TopicsManager manager;

    public SystemServiceBase(TopicsManager manager) {
        this.manager = manager;
    }

    public static Object continueCall(SystemServiceBase service, Object request, ContinuationBase continuation) {
        // Gives null without calling the TopicsManager, unlike the library's topics call.
        return null;
    }
}
