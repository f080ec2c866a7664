// Stand-in for AndroidX Fragment's FragmentLifecycleCallbacksDispatcher (androidx.fragment:fragment) under a plain name.
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Abstract here with no callback list; AndroidX's dispatcher is concrete, keeps registered
 * callbacks and forwards each event to the parent fragment's dispatcher first.
 */
public abstract class FragmentCallbacksDispatcher {
    public abstract void dispatchPreAttached(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchAttached(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchPreCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    public abstract void dispatchCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    public abstract void dispatchActivityCreated(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    public abstract void dispatchViewCreated(Fragment fragment, View view, Bundle bundle, boolean onlyRecursive);

    public abstract void dispatchStarted(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchResumed(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchPaused(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchStopped(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchSaveInstanceState(Fragment fragment, Bundle bundle, boolean onlyRecursive);

    public abstract void dispatchViewDestroyed(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchDestroyed(Fragment fragment, boolean onlyRecursive);

    public abstract void dispatchDetached(Fragment fragment, boolean onlyRecursive);
}
