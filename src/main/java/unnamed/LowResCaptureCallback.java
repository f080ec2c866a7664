package unnamed;

public class LowResCaptureCallback {
}
