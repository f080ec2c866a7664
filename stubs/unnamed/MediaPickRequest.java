// Stand-in for AndroidX Activity (androidx.activity:activity), PickVisualMediaRequest under a plain name.
package unnamed;

public final class MediaPickRequest {
    public Object mediaType;
    public int maxItems = Integer.MAX_VALUE;
    public MediaTab defaultTab = MediaTab.DEFAULT;
    public PickerOption option = PickerOption.DEFAULT;
}
