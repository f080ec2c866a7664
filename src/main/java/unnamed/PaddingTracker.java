package unnamed;

public class PaddingTracker {
}
