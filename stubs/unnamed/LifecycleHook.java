// Stand-in for Glide's LifecycleListener (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

public interface LifecycleHook {
    void onStart();

    void onStop();

    void onDestroy();
}
