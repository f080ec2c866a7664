// Stand-in for AndroidX Fragment (androidx.fragment:fragment).
package androidx.fragment.app;

import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Steps a fragment through four numbered states without saved state: onCreate, onCreateView and
 * onViewCreated always get null and nothing here calls onSaveInstanceState, while AndroidX passes
 * the restored Bundle and saves state. There is also no view lifecycle owner.
 */
public class p implements LifecycleOwner {
    static final int ATTACHED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    int state;
    q host;
    FragmentManager manager;
    FragmentManager childManager;
    p parent;
    int containerId;
    String tag;
    boolean removing;
    private Bundle arguments;
    private View view;
    private ViewGroup container;

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @SuppressWarnings("unchecked")
    public final <A extends q> A getActivity() {
        return (A) host;
    }

    public final q requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    /**
     * Returns the context's plain inflater, while AndroidX clones it with the child fragment
     * manager's factory so fragment tags in inflated layouts work.
     */
    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(requireContext());
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final boolean isAdded() {
        return host != null && !removing;
    }

    public View getView() {
        return view;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    @SuppressWarnings("unchecked")
    public final <T extends p> T getParentFragment() {
        return (T) parent;
    }

    public final FragmentManager getParentFragmentManager() {
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            childManager = new FragmentManager(host, this);
            childManager.dispatch(Math.min(state, RESUMED));
        }
        return childManager;
    }

    /**
     * This and the next three methods do nothing or return null here, while AndroidX stores menu
     * visibility and runs postponed enter transitions.
     */
    public void setMenuVisibility(boolean menuVisible) {
    }

    public void startPostponedEnterTransition() {
    }

    public SharedElementCallback getEnterTransitionCallback() {
        return null;
    }

    public void callStartTransitionListener(boolean calledDirectly) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    void moveTo(int target) {
        if (state < ATTACHED && target >= ATTACHED) {
            onAttach(host);
            onCreate(null);
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            state = ATTACHED;
        }
        if (state < VIEW_CREATED && target >= VIEW_CREATED) {
            state = VIEW_CREATED;
            createView(containerId != 0 ? manager.container(containerId) : null);
        }
        if (state < STARTED && target >= STARTED) {
            state = STARTED;
            onStart();
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
        }
        if (state < RESUMED && target >= RESUMED) {
            state = RESUMED;
            onResume();
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }
        if (childManager != null) {
            childManager.dispatch(target);
        }
        if (state > STARTED && target <= STARTED) {
            lifecycle.setCurrentState(Lifecycle.State.STARTED);
            onPause();
            state = STARTED;
        }
        if (state > VIEW_CREATED && target <= VIEW_CREATED) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
            onStop();
            state = VIEW_CREATED;
        }
        if (state > ATTACHED && target <= ATTACHED) {
            destroyView();
            state = ATTACHED;
        }
        if (state > 0 && target <= 0) {
            lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
            onDestroy();
            onDetach();
            state = 0;
        }
    }

    void createView(ViewGroup parentView) {
        container = parentView;
        view = onCreateView(LayoutInflater.from(host), parentView, null);
        if (view != null) {
            if (parentView != null) {
                parentView.addView(view);
            }
            onViewCreated(view, null);
        }
    }

    void destroyView() {
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
    }
}
