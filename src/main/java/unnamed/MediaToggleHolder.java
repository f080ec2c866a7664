package unnamed;

public class MediaToggleHolder {
}
