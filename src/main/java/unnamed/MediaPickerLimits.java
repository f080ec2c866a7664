package unnamed;

public class MediaPickerLimits {
}
