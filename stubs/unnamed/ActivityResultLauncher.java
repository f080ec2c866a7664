// Stand-in for AndroidX Activity's ActivityResultLauncher (androidx.activity:activity) under a plain name.
package unnamed;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input, CallbackHost options);
}
