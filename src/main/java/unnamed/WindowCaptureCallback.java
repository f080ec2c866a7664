package unnamed;

public class WindowCaptureCallback {
}
