package unnamed;

public class TrackedRequest {
}
