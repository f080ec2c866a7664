// Stand-in for Lottie's LottieTask (com.airbnb.android:lottie): its result and the listeners told of it.
package unnamed;

import java.util.LinkedHashSet;

public final class AsyncResultHost {
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public volatile AsyncResult result;
}
