// Stand-in for AndroidX Activity's ActivityResultLauncher (androidx.activity:activity).
package unnamed;

public abstract class ResultLauncher {
    public abstract void launch(Object input, Object options);
}
