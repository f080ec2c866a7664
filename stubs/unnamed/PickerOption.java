// Stand-in for AndroidX Activity (androidx.activity:activity), PickVisualMediaRequest option under a plain name.
package unnamed;

public enum PickerOption {
    DEFAULT
}
