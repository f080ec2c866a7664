// Stand-in for AndroidX Activity (androidx.activity:activity), PickVisualMediaRequest under a plain name.
package unnamed;

public final class PickRequest {
    public Object mediaType;
    public int maxItems = Integer.MAX_VALUE;
    public PickerTab tab = PickerTab.PHOTOS;
}
