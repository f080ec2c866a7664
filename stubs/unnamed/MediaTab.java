// Stand-in for AndroidX Activity (androidx.activity:activity), PickVisualMediaRequest.DefaultTab under a plain name.
package unnamed;

public enum MediaTab {
    DEFAULT
}
