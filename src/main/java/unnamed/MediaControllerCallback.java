package unnamed;

public class MediaControllerCallback {
}
